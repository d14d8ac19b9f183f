/*
 * View binding for the profile layout, holding the ConstraintLayout root and thirteen children: a
 * FrameLayout, two constraint Groups, two ImageViews, a RelativeLayout, two TextViews, three
 * Switches, a BaseTextview and another TextView. inflate creates the tree and calls bind. bind
 * looks up each child in a labeled block and either builds the object with all of them or throws a
 * NullPointerException naming the first id not found. Every field is therefore non-null after
 * construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.syvetor.phone.finder.by.clap.lostphone.R;
import com.syvetor.phone.finder.by.clap.lostphone.resource.customView.BaseTextview;

public final class ProfileBinding implements ViewBinding {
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
     * Arguments arrive positionally from bind, in the alphabetical order of their layout ids, with
     * frAds first and txtPermissions last. The field names label those slots and are not taken
     * from the ids.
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

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent, so the root is neither attached nor given parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent so the inflater can build layout params for the root but does not
        // attach there. The addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileBinding bind(@NonNull View rootView) {
        // Set before every lookup, so when a check breaks out of the block the id of the failed
        // lookup remains for the message.
        int id;
        missingId: {
            id = R.id.frAds;
            FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (avatarFrame == null) {
                break missingId;
            }
            id = R.id.groupRecord;
            // Group is a ConstraintLayout helper and is itself a View, so it can be found by id
            // like any other child.
            Group groupPrimary = ViewBindings.findChildViewById(rootView, id);
            if (groupPrimary == null) {
                break missingId;
            }
            id = R.id.groupSettings;
            Group groupSecondary = ViewBindings.findChildViewById(rootView, id);
            if (groupSecondary == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }
            id = R.id.rlNative;
            RelativeLayout infoRow = ViewBindings.findChildViewById(rootView, id);
            if (infoRow == null) {
                break missingId;
            }
            id = R.id.step1;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.step2;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }
            id = R.id.swOnOff;
            // The three lookups from here expect android.widget.Switch; a SwitchCompat or any
            // other type under these ids fails the cast with ClassCastException.
            Switch notifySwitch = ViewBindings.findChildViewById(rootView, id);
            if (notifySwitch == null) {
                break missingId;
            }
            id = R.id.switchFlash;
            Switch locationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (locationSwitch == null) {
                break missingId;
            }
            id = R.id.switchVibration;
            Switch vibrateSwitch = ViewBindings.findChildViewById(rootView, id);
            if (vibrateSwitch == null) {
                break missingId;
            }
            id = R.id.txtPermissionDetail;
            BaseTextview bioText = ViewBindings.findChildViewById(rootView, id);
            if (bioText == null) {
                break missingId;
            }
            id = R.id.txtPermissions;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }
            // Reached only when all thirteen lookups succeed; the root is cast to
            // ConstraintLayout.
            return new ProfileBinding((ConstraintLayout) rootView, avatarFrame, groupPrimary, groupSecondary, avatarImage, badgeImage, infoRow, nameText, emailText, notifySwitch, locationSwitch, vibrateSwitch, bioText, versionText);
        }
        // Reached only via break, so id is the first one missing; getResourceName expands it to
        // package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
