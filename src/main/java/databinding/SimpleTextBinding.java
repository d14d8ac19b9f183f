package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root layout and its single text view. getRoot returns the layout that was passed in.
 */
public final class SimpleTextBinding implements k2.a_2 {
    @NonNull
    public final ConstraintLayout rootView_;

    @NonNull
    public final TextView textView;

    public SimpleTextBinding(
            @NonNull ConstraintLayout rootView_,
            @NonNull TextView textView) {
        this.rootView_ = rootView_;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView_;
    }
}
