/*
 * Pairs one sound icon with its LinearLayout root. The public constructor takes both views already
 * found, so it does no lookup and throws nothing itself.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * One icon of the find-phone screen's short sound row (R.layout.item_mini_sound).
 */
public final class MiniSoundBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgSound;

    public MiniSoundBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSound) {
        this.rootView = rootView;
        this.imgSound = imgSound;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
