/*
 * View binding for the simple_text layout that exposes its ConstraintLayout root and one TextView
 * found under the id button; bind throws a NullPointerException naming that id when it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syvetor.phone.finder.by.clap.lostphone.R;

public final class SimpleTextBinding implements ViewBinding {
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

    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; attachToParent true needs a non-null parent for
        // the addView below.
        View root = inflater.inflate(R.layout.simple_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleTextBinding bind(@NonNull View rootView) {
        // Generic lookup: the view under button must be a TextView or a subclass such as Button,
        // otherwise the assignment throws ClassCastException.
        TextView button = ViewBindings.findChildViewById(rootView, R.id.button);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.button)));
        }
        // The root is cast to ConstraintLayout, and the found view becomes textView.
        return new SimpleTextBinding((ConstraintLayout) rootView, button);
    }
}
