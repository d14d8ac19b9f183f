package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding whose only view is the root layout.
 */
public final class EmptyBinding implements k2.a_2 {
    @NonNull
    public final ConstraintLayout rootView_;

    public EmptyBinding(
            @NonNull ConstraintLayout rootView_) {
        this.rootView_ = rootView_;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView_;
    }
}
