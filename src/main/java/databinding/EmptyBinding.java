/*
 * View binding for the activity_splash layout that keeps only the root and looks up no child
 * views; bind just casts the given view to ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.syvetor.phone.finder.by.clap.lostphone.R;

public final class EmptyBinding implements androidx.viewbinding.ViewBinding {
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

    @NonNull
    public static EmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; with attachToParent true it must be non-null for
        // the addView below.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyBinding bind(@NonNull View rootView) {
        // No lookup can fail here; the only failure is a ClassCastException if the root is not a
        // ConstraintLayout.
        return new EmptyBinding((ConstraintLayout) rootView);
    }
}
