package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.syvetor.phone.finder.by.clap.lostphone.resource.customView.BaseTextview;

/**
 * Holds references to the profile layout's views, each assigned once in the constructor.
 */
public final class ProfileBinding implements k2.a_2 {
    @NonNull
    public final ConstraintLayout rootView_;

    @NonNull
    public final FrameLayout avatarFrame;

    @NonNull
    public final Group groupPrimary;

    @NonNull
    public final Group groupSecondary;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final RelativeLayout infoRow;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final Switch notifySwitch;

    @NonNull
    public final Switch locationSwitch;

    @NonNull
    public final Switch vibrateSwitch;

    @NonNull
    public final BaseTextview bioText;

    @NonNull
    public final TextView versionText;

    /**
     * Two Groups, two ImageViews, three Switches and several TextViews share types. Argument order
     * alone maps each view to its field, and a swap still compiles.
     */
    public ProfileBinding(
            @NonNull ConstraintLayout rootView_,
            @NonNull FrameLayout avatarFrame,
            @NonNull Group groupPrimary,
            @NonNull Group groupSecondary,
            @NonNull ImageView avatarImage,
            @NonNull ImageView badgeImage,
            @NonNull RelativeLayout infoRow,
            @NonNull TextView nameText,
            @NonNull TextView emailText,
            @NonNull Switch notifySwitch,
            @NonNull Switch locationSwitch,
            @NonNull Switch vibrateSwitch,
            @NonNull BaseTextview bioText,
            @NonNull TextView versionText) {
        this.rootView_ = rootView_;
        this.avatarFrame = avatarFrame;
        this.groupPrimary = groupPrimary;
        this.groupSecondary = groupSecondary;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.infoRow = infoRow;
        this.nameText = nameText;
        this.emailText = emailText;
        this.notifySwitch = notifySwitch;
        this.locationSwitch = locationSwitch;
        this.vibrateSwitch = vibrateSwitch;
        this.bioText = bioText;
        this.versionText = versionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView_;
    }
}
