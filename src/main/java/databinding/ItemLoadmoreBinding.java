/*
 * Wraps the load-more list row, whose whole layout is its FrameLayout root, with no child fields.
 * inflate inflates R.layout.item_loadmore and passes the root to bind, which only casts it.
 * Nothing is looked up, so no missing-id error can occur, but a root of another type throws
 * ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvetor.phone.finder.by.clap.lostphone.R;

public final class ItemLoadmoreBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemLoadmoreBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoadmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_loadmore, parent, false);
        // parent may be null only when attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoadmoreBinding bind(@NonNull View rootView) {
        return new ItemLoadmoreBinding((FrameLayout) rootView);
    }
}
