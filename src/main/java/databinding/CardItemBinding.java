/*
 * View binding for the activity_main_menu layout, holding the root and eleven children located by
 * id. inflate builds the tree and hands it to bind, which fetches the children one at a time
 * inside a labeled block. The first id that cannot be found breaks out of the block and is
 * reported in a NullPointerException. A complete set is passed positionally to the constructor, so
 * every resulting field is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetor.phone.finder.by.clap.lostphone.R;

public final class CardItemBinding implements ViewBinding {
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
     * Parameters are positional. bind supplies banner, findPhone, findPhoneTxt, flashLight,
     * flashLightTxt, fr_ads, frNative, frmNative, guide, imgSetting and screenLight in that order,
     * so changing this list means changing that call as well.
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

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent goes to the inflater only for layout params. Attachment happens below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_main_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by its layout id (ids in alphabetical order, as the constructor takes them).
     */
    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        // Holds the id of the view currently being looked up, so after a break the message below
        // names exactly that id.
        int id;
        missingId: {
            id = R.id.banner;
            // banner stays a plain View, matching the type of the divider parameter it fills.
            View banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.findPhone;
            // findChildViewById is generic, so the assignment type decides the cast. A view of
            // another type fails with ClassCastException instead of returning null.
            ImageView findPhone = ViewBindings.findChildViewById(rootView, id);
            if (findPhone == null) {
                break missingId;
            }
            id = R.id.findPhoneTxt;
            TextView findPhoneTxt = ViewBindings.findChildViewById(rootView, id);
            if (findPhoneTxt == null) {
                break missingId;
            }
            id = R.id.flashLight;
            ImageView flashLight = ViewBindings.findChildViewById(rootView, id);
            if (flashLight == null) {
                break missingId;
            }
            id = R.id.flashLightTxt;
            TextView flashLightTxt = ViewBindings.findChildViewById(rootView, id);
            if (flashLightTxt == null) {
                break missingId;
            }
            id = R.id.fr_ads;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }
            id = R.id.frNative;
            FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
            if (frNative == null) {
                break missingId;
            }
            id = R.id.frmNative;
            CardView frmNative = ViewBindings.findChildViewById(rootView, id);
            if (frmNative == null) {
                break missingId;
            }
            id = R.id.guide;
            ImageView guide = ViewBindings.findChildViewById(rootView, id);
            if (guide == null) {
                break missingId;
            }
            id = R.id.imgSetting;
            ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
            if (imgSetting == null) {
                break missingId;
            }
            id = R.id.screenLight;
            ImageView screenLight = ViewBindings.findChildViewById(rootView, id);
            if (screenLight == null) {
                break missingId;
            }
            // Reached only after all eleven lookups succeed; the root itself is cast to
            // ConstraintLayout.
            return new CardItemBinding((ConstraintLayout) rootView, banner, findPhone, findPhoneTxt, flashLight, flashLightTxt, frAds, frNative, frmNative, guide, imgSetting, screenLight);
        }
        // Reached only by a break, with id still holding the missing one; getResourceName expands
        // it to package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
