// Stand-in for WorkManager internals that app/work/WorkConstraintsTracker reaches under these names: the storage-not-low tracker.
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** False after a storage-low broadcast, until a storage-ok one. */
public class StorageNotLowTracker extends ConstraintTracker<Boolean> {
    public StorageNotLowTracker(Context context) {
        super(context, filter());
    }

    private static IntentFilter filter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
        return filter;
    }

    @Override
    protected Boolean readState(Intent intent) {
        return !Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction());
    }
}
