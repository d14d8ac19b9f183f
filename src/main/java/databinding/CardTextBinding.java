/*
 * View binding for the card_text layout, whose root is a CardView holding two GradientTextViews
 * and two BaseTextviews. bind finds the four children by id in a labeled block and throws a
 * NullPointerException with the resource name of the first missing one. The constructor keeps the
 * views positionally.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;

import com.syvetor.phone.finder.by.clap.lostphone.R;
import com.syvetor.phone.finder.by.clap.lostphone.resource.customView.BaseTextview;
import com.veeyaar.supergradienttextview.GradientTextView;

public final class CardTextBinding implements ViewBinding {
    @NonNull
    public final CardView rootView_;

    @NonNull
    public final GradientTextView titleGradient;

    @NonNull
    public final GradientTextView subtitleGradient;

    @NonNull
    public final BaseTextview bodyText;

    @NonNull
    public final BaseTextview footerText;

    /**
     * The order is btnCancel, btnSave, log, txtTitle, as bind passes them; the field names are
     * positional slots for those ids.
     */
    public CardTextBinding(
            @NonNull CardView rootView_,
            @NonNull GradientTextView titleGradient,
            @NonNull GradientTextView subtitleGradient,
            @NonNull BaseTextview bodyText,
            @NonNull BaseTextview footerText) {
        this.rootView_ = rootView_;
        this.titleGradient = titleGradient;
        this.subtitleGradient = subtitleGradient;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView_;
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater give the root matching layout params. Because of
        // the manual addView below, attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.card_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTextBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the failure path can report which id was missing.
        int id;
        missingId: {
            id = R.id.btnCancel;
            GradientTextView titleGradient = ViewBindings.findChildViewById(rootView, id);
            if (titleGradient == null) {
                break missingId;
            }
            id = R.id.btnSave;
            GradientTextView subtitleGradient = ViewBindings.findChildViewById(rootView, id);
            if (subtitleGradient == null) {
                break missingId;
            }
            id = R.id.log;
            BaseTextview bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            BaseTextview footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            // The root is cast to CardView, so binding a view whose root has another type throws
            // ClassCastException.
            return new CardTextBinding((CardView) rootView, titleGradient, subtitleGradient, bodyText, footerText);
        }
        // Reached only through a break; getResourceName turns the int id into its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
