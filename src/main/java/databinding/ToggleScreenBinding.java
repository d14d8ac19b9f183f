package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds references to the toggle screen's views, each assigned once.
 */
public final class ToggleScreenBinding implements k2.a_2 {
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
     * primarySwitch and secondarySwitch are both Switch, so argument order alone decides which is
     * which.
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
}
