package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListFrameBinding implements k2.a_2 {
    @NonNull
    public final ConstraintLayout rootView_;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final FrameLayout container;

    /**
     * divider is typed as a plain View, so any view type fits there.
     */
    public ListFrameBinding(
            @NonNull ConstraintLayout rootView_,
            @NonNull View divider,
            @NonNull ImageView icon,
            @NonNull RecyclerView itemList,
            @NonNull FrameLayout container) {
        this.rootView_ = rootView_;
        this.divider = divider;
        this.icon = icon;
        this.itemList = itemList;
        this.container = container;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView_;
    }
}
