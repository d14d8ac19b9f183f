package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds references to a card item's views, each assigned once in the constructor.
 */
public final class CardItemBinding implements k2.a_2 {
    @NonNull
    public final ConstraintLayout rootView_;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final ImageView actionImage;

    /**
     * Five ImageViews, two TextViews and two FrameLayouts share types. A swapped argument compiles
     * but binds the wrong view.
     */
    public CardItemBinding(
            @NonNull ConstraintLayout rootView_,
            @NonNull View divider,
            @NonNull ImageView iconImage,
            @NonNull TextView titleText,
            @NonNull ImageView arrowImage,
            @NonNull TextView subtitleText,
            @NonNull FrameLayout leftFrame,
            @NonNull FrameLayout rightFrame,
            @NonNull CardView cardView,
            @NonNull ImageView badgeImage,
            @NonNull ImageView checkImage,
            @NonNull ImageView actionImage) {
        this.rootView_ = rootView_;
        this.divider = divider;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.arrowImage = arrowImage;
        this.subtitleText = subtitleText;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.cardView = cardView;
        this.badgeImage = badgeImage;
        this.checkImage = checkImage;
        this.actionImage = actionImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView_;
    }
}
