/*
 * View binding for the toggle_screen layout with a ConstraintLayout root and six children: a
 * button, a RelativeLayout, a FrameLayout, two Switches and a TextView. inflate builds the tree,
 * then bind finds each child by id within a labeled block. It constructs the object only when all
 * six exist and otherwise throws a NullPointerException naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syvetor.phone.finder.by.clap.lostphone.R;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToggleScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView_;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final RelativeLayout switchRow;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Switch primarySwitch;

    @NonNull
    public final Switch secondarySwitch;

    @NonNull
    public final TextView labelText;

    /**
     * bind passes btnContinue, ctlNotification, frAds, swNotification, swRecord and tvContinue in
     * this order, so the parameters are slots for those ids.
     */
    public ToggleScreenBinding(
            @NonNull ConstraintLayout rootView_,
            @NonNull AppCompatButton actionButton,
            @NonNull RelativeLayout switchRow,
            @NonNull FrameLayout container,
            @NonNull Switch primarySwitch,
            @NonNull Switch secondarySwitch,
            @NonNull TextView labelText) {
        this.rootView_ = rootView_;
        this.actionButton = actionButton;
        this.switchRow = switchRow;
        this.container = container;
        this.primarySwitch = primarySwitch;
        this.secondarySwitch = secondarySwitch;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView_;
    }

    @NonNull
    public static ToggleScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToggleScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Gives the parent to the inflater for layout params only. Attachment is done below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.toggle_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToggleScreenBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup; after a break it is the one that was not found.
        int id;
        missingId: {
            id = R.id.btnContinue;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.ctlNotification;
            RelativeLayout switchRow = ViewBindings.findChildViewById(rootView, id);
            if (switchRow == null) {
                break missingId;
            }
            id = R.id.frAds;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.swNotification;
            // These two lookups expect android.widget.Switch; a different view type under the id
            // throws ClassCastException at the assignment.
            Switch primarySwitch = ViewBindings.findChildViewById(rootView, id);
            if (primarySwitch == null) {
                break missingId;
            }
            id = R.id.swRecord;
            Switch secondarySwitch = ViewBindings.findChildViewById(rootView, id);
            if (secondarySwitch == null) {
                break missingId;
            }
            id = R.id.tvContinue;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            // All six views were found; the root must be a ConstraintLayout or the cast throws.
            return new ToggleScreenBinding((ConstraintLayout) rootView, actionButton, switchRow, container, primarySwitch, secondarySwitch, labelText);
        }
        // getResourceName expands the failed id to package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
