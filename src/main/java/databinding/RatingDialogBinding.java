/*
 * Holds the rating dialog's root and ten views. inflate inflates R.layout.rating_dialog,
 * optionally adds it to parent, then calls bind. bind looks up the snake_case layout ids in one
 * pass, throws a NullPointerException naming the first one absent, and only then casts each slot
 * into the camelCase fields. The constructor is private, so bind is the only entry point.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetor.phone.finder.by.clap.lostphone.R;

/** The rating dialog (R.layout.rating_dialog): five stars, a face, texts and two buttons. */
public final class RatingDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img5Star;

    @NonNull
    public final ImageView imgStar1;

    @NonNull
    public final ImageView imgStar2;

    @NonNull
    public final ImageView imgStar3;

    @NonNull
    public final ImageView imgStar4;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final TextView txtDes;

    @NonNull
    public final TextView txtMaybe;

    @NonNull
    public final TextView txtOhno;

    @NonNull
    public final TextView txtRateUs;

    private RatingDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView img5Star,
            @NonNull ImageView imgStar1, @NonNull ImageView imgStar2, @NonNull ImageView imgStar3,
            @NonNull ImageView imgStar4, @NonNull ImageView imgStatus, @NonNull TextView txtDes,
            @NonNull TextView txtMaybe, @NonNull TextView txtOhno, @NonNull TextView txtRateUs) {
        this.rootView = rootView;
        this.img5Star = img5Star;
        this.imgStar1 = imgStar1;
        this.imgStar2 = imgStar2;
        this.imgStar3 = imgStar3;
        this.imgStar4 = imgStar4;
        this.imgStatus = imgStatus;
        this.txtDes = txtDes;
        this.txtMaybe = txtMaybe;
        this.txtOhno = txtOhno;
        this.txtRateUs = txtRateUs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets parent for layout params but never attaches. When attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.rating_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingDialogBinding bind(@NonNull View rootView) {
        // The order here is the constructor's order: img5_star comes first and fills img5Star,
        // followed by img_star1 to img_star4, so views[0] is not img_star1.
        int[] ids = {R.id.img5_star, R.id.img_star1, R.id.img_star2, R.id.img_star3, R.id.img_star4,
                R.id.img_status, R.id.txt_des, R.id.txt_maybe, R.id.txt_ohno, R.id.txt_rate_us};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Stops at the first absent view; for example, if txt_maybe is missing, txt_ohno and
            // txt_rate_us are never searched.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // views[0] to views[5] become ImageViews and views[6] to views[9] TextViews. An element of
        // another type under one of these ids throws ClassCastException here.
        return new RatingDialogBinding((LinearLayout) rootView, (ImageView) views[0], (ImageView) views[1],
                (ImageView) views[2], (ImageView) views[3], (ImageView) views[4], (ImageView) views[5],
                (TextView) views[6], (TextView) views[7], (TextView) views[8], (TextView) views[9]);
    }
}
