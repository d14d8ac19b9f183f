/*
 * Holds the row's root, icon and name text. No inflate or bind exists here, so whoever constructs
 * it must find the three views and pass them in.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvetor.phone.finder.by.clap.lostphone.resource.customView.BaseTextview;

/**
 * One row of the favourite sounds list (item_sound_favorite); the root carries its own id, so it
 * is also passed as layoutSound.
 */
public final class FavoriteSoundBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgSound;

    @NonNull
    public final LinearLayout layoutSound;

    @NonNull
    public final BaseTextview txtNameSound;

    public FavoriteSoundBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSound,
            @NonNull LinearLayout layoutSound, @NonNull BaseTextview txtNameSound) {
        this.rootView = rootView;
        this.imgSound = imgSound;
        this.layoutSound = layoutSound;
        this.txtNameSound = txtNameSound;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
