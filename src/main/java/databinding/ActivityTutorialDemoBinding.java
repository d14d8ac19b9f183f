/*
 * Holds typed references to the tutorial screen's seven views. Either inflate overload inflates
 * R.layout.activity_tutorial_demo and hands the root to bind. bind searches for the six children
 * in field order, stops at the first absent one and throws a NullPointerException with its
 * resource name. Only when all are present does it construct the binding. The public constructor
 * checks nothing, so code that builds one directly must supply the views itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syvetor.phone.finder.by.clap.lostphone.R;

/**
 * The tutorial screen: the ad slot, the next/start button, the three page indicators and the pager.
 */
public final class ActivityTutorialDemoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView_;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final TextView tvGetStart;

    @NonNull
    public final ImageView view1;

    @NonNull
    public final ImageView view2;

    @NonNull
    public final ImageView view3;

    @NonNull
    public final ViewPager2 viewPager2;

    public ActivityTutorialDemoBinding(
            @NonNull ConstraintLayout rootView_,
            @NonNull FrameLayout frAds,
            @NonNull TextView tvGetStart,
            @NonNull ImageView view1,
            @NonNull ImageView view2,
            @NonNull ImageView view3,
            @NonNull ViewPager2 viewPager2) {
        this.rootView_ = rootView_;
        this.frAds = frAds;
        this.tvGetStart = tvGetStart;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityTutorialDemoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means this path never reaches addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTutorialDemoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tutorial_demo, parent, false);
        if (attachToParent) {
            // parent is nullable but dereferenced here, so attachToParent true needs a real
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTutorialDemoBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it still names the view that
        // failed. For example, if view2 is absent the message names R.id.view2, and view3 and
        // viewPager2 are never searched.
        missingId: {
            id = R.id.frAds;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }
            id = R.id.tvGetStart;
            TextView tvGetStart = ViewBindings.findChildViewById(rootView, id);
            if (tvGetStart == null) {
                break missingId;
            }
            // All three indicator images are required, so a layout with fewer of them fails at the
            // first one missing.
            id = R.id.view1;
            ImageView view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }
            id = R.id.view2;
            ImageView view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }
            id = R.id.view3;
            ImageView view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }
            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ActivityTutorialDemoBinding((ConstraintLayout) rootView, frAds, tvGetStart, view1, view2, view3, viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
