/*
 * Data-binding class for an item layout with an image and two text views and no bound variables.
 * The constructor maps the layout's views into a four-slot array, passes three of them to the
 * superclass, tags the root with this binding and requests a first rebind. After that, the
 * dirty-flag field only records whether a rebind is pending, because executeBindings has nothing
 * to apply.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvetor.phone.finder.by.clap.lostphone.R;

public final class GuideItemBinding extends ItemTutorialBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public GuideItemBinding(@NonNull View view) {
        this(view, mapBindings(view));
    }

    private GuideItemBinding(@NonNull View view, @NonNull Object[] obj) {
        // Slot 0 is the root, and slots 1 to 3 come from sViewsWithIds. So the image is slot 1,
        // and the two text views are passed as slot 3 then slot 2.
        super(view, (ImageView) obj[1], (TextView) obj[3], (TextView) obj[2]);

        mDirtyFlags = -1L;

        ((RelativeLayout) obj[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The nonzero flag makes hasPendingBindings() report pending work when requestRebind() runs.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // 按 sViewsWithIds 中的索引把布局里的视图填入数组
    private static Object[] mapBindings(@NonNull View view) {
        Object[] bindings = new Object[4];
        System.arraycopy(ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds), 0, bindings, 0, 4);
        return bindings;
    }

    static {
        // Runs at class load, before any constructor, so the map is filled when mapBindings reads
        // it even though it appears below that method.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_guide, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag without touching any view, since there are no bound variables to
            // copy.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

}
