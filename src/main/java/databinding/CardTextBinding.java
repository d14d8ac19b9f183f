package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.syvetor.phone.finder.by.clap.lostphone.resource.customView.BaseTextview;
import com.veeyaar.supergradienttextview.GradientTextView;

/**
 * The root here is a CardView, not a ConstraintLayout.
 */
public final class CardTextBinding implements k2.a_2 {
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
     * Both gradient views share a type, as do both BaseTextviews, so order tells them apart.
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
}
