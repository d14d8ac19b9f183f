/*
 * Holds the already-found views of one sound cell, so an adapter can set the icon and name and
 * react to the cell without looking views up again. getRoot hands back the layout the binding was
 * built around.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvetor.phone.finder.by.clap.lostphone.resource.customView.BaseTextview;

/**
 * One cell of the sound grid (R.layout.item_sound); llSound is the root's own id.
 */
public final class SoundSelectBinding implements ViewBinding {
    /**
     * The view getRoot returns; it is fixed at construction and never replaced.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgSound;

    @NonNull
    public final LinearLayout llSound;

    @NonNull
    public final BaseTextview txtNameSound;

    /**
     * Only stores the four references and checks nothing, so the caller must pass views taken from
     * the same inflated cell.
     */
    public SoundSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSound,
            @NonNull LinearLayout llSound, @NonNull BaseTextview txtNameSound) {
        this.rootView = rootView;
        this.imgSound = imgSound;
        this.llSound = llSound;
        this.txtNameSound = txtNameSound;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
