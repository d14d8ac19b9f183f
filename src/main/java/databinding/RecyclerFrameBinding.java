package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the root, a frame container, an icon and the list, each assigned once.
 */
public final class RecyclerFrameBinding implements k2.a_2 {
    @NonNull
    public final ConstraintLayout rootView_;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView itemList;

    /**
     * Order is positional; each argument here has a distinct type.
     */
    public RecyclerFrameBinding(
            @NonNull ConstraintLayout rootView_,
            @NonNull FrameLayout container,
            @NonNull ImageView icon,
            @NonNull RecyclerView itemList) {
        this.rootView_ = rootView_;
        this.container = container;
        this.icon = icon;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView_;
    }
}
