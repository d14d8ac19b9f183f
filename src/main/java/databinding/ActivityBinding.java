/*
 * Holds typed references to the language screen's views, found once by id. Both inflate overloads
 * end in bind, which looks up each required child in declared order. It builds the binding only
 * when all three exist; otherwise it throws, naming the first missing id. getRoot returns the
 * ConstraintLayout passed in, so the layout's root must be of that type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syvetor.phone.finder.by.clap.lostphone.R;

/**
 * The language screen: the ad slot, the done button and the language list.
 */
public final class ActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView_;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final TextView ivDone;

    @NonNull
    public final RecyclerView recLanguages;

    public ActivityBinding(
            @NonNull ConstraintLayout rootView_,
            @NonNull FrameLayout frAds,
            @NonNull TextView ivDone,
            @NonNull RecyclerView recLanguages) {
        this.rootView_ = rootView_;
        this.frAds = frAds;
        this.ivDone = ivDone;
        this.recLanguages = recLanguages;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take parent's layout params. It
        // is then added only when asked, so parent must be non-null when attachToParent is true or
        // addView throws.
        View root = inflater.inflate(R.layout.activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each lookup records its id first, so breaking out leaves id on the view
        // that was not found. For example, a missing ivDone makes the message carry R.id.ivDone's
        // resource name.
        missingId: {
            id = R.id.frAds;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }
            id = R.id.ivDone;
            TextView ivDone = ViewBindings.findChildViewById(rootView, id);
            if (ivDone == null) {
                break missingId;
            }
            id = R.id.recLanguages;
            RecyclerView recLanguages = ViewBindings.findChildViewById(rootView, id);
            if (recLanguages == null) {
                break missingId;
            }
            // The root is cast, not looked up, so a layout whose top element is not a
            // ConstraintLayout throws ClassCastException here.
            return new ActivityBinding((ConstraintLayout) rootView, frAds, ivDone, recLanguages);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
