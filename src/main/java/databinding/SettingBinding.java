/*
 * Holds the settings screen's root and eight child views. Both inflate overloads lead to bind,
 * which looks up the eight ids in array order. It throws a NullPointerException with the resource
 * name of the first one absent, and only then casts each found view to its field type. The
 * constructor is private, so bind is the only way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetor.phone.finder.by.clap.lostphone.R;

/** The settings screen (R.layout.setting). */
public final class SettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so any element kind with this id is accepted, and bind passes
     * views[0] uncast.
     */
    @NonNull
    public final View banner;

    @NonNull
    public final TextView btnFeedback;

    @NonNull
    public final TextView btnLanguage;

    @NonNull
    public final TextView btnPrivacyPolicy;

    @NonNull
    public final TextView btnRateUs;

    @NonNull
    public final TextView btnShare;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final FrameLayout rlBannerList;

    private SettingBinding(@NonNull LinearLayout rootView, @NonNull View banner, @NonNull TextView btnFeedback,
            @NonNull TextView btnLanguage, @NonNull TextView btnPrivacyPolicy, @NonNull TextView btnRateUs,
            @NonNull TextView btnShare, @NonNull ImageView imgBack, @NonNull FrameLayout rlBannerList) {
        this.rootView = rootView;
        this.banner = banner;
        this.btnFeedback = btnFeedback;
        this.btnLanguage = btnLanguage;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnRateUs = btnRateUs;
        this.btnShare = btnShare;
        this.imgBack = imgBack;
        this.rlBannerList = rlBannerList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent with false: the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingBinding bind(@NonNull View rootView) {
        // This order fixes the constructor slots: banner is views[0], img_back is views[6] and
        // rl_banner_list is views[7]. A new id must go in at the matching constructor position.
        int[] ids = {R.id.banner, R.id.btn_feedback, R.id.btn_language, R.id.btn_privacy_policy, R.id.btn_rate_us,
                R.id.btn_share, R.id.img_back, R.id.rl_banner_list};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Checked before anything is cast, so a missing view always reports its name rather
            // than failing in a cast.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Only views[1] to views[7] are cast; a TextView slot holding another element type throws
        // ClassCastException here.
        return new SettingBinding((LinearLayout) rootView, views[0], (TextView) views[1], (TextView) views[2],
                (TextView) views[3], (TextView) views[4], (TextView) views[5], (ImageView) views[6],
                (FrameLayout) views[7]);
    }
}
