/*
 * View binding for the list_frame layout with a root, a plain View, an ImageView, a RecyclerView
 * and a FrameLayout. bind walks nested null checks in the order of its javadoc and builds the
 * object only when all four children exist. Otherwise it falls through and throws a
 * NullPointerException naming the id that was last looked up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetor.phone.finder.by.clap.lostphone.R;

public final class ListFrameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView_;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final FrameLayout container;

    public ListFrameBinding(
            @NonNull ConstraintLayout rootView_,
            @NonNull View divider,
            @NonNull ImageView icon,
            @NonNull RecyclerView itemList,
            @NonNull FrameLayout container) {
        this.rootView_ = rootView_;
        this.divider = divider;
        this.icon = icon;
        this.itemList = itemList;
        this.container = container;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView_;
    }

    @NonNull
    public static ListFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListFrameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create layout params. Attaching is done by hand, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.list_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views in alphabetical order of their ids: banner, img_back, rc_instruction, rl_banner_list.
     */
    @NonNull
    public static ListFrameBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on fall-through it holds the first id that was
        // not found.
        int id = R.id.banner;
        View banner = ViewBindings.findChildViewById(rootView, id);
        if (banner != null) {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack != null) {
                id = R.id.rc_instruction;
                RecyclerView rcInstruction = ViewBindings.findChildViewById(rootView, id);
                if (rcInstruction != null) {
                    id = R.id.rl_banner_list;
                    FrameLayout rlBannerList = ViewBindings.findChildViewById(rootView, id);
                    if (rlBannerList != null) {
                        // Reached only when every lookup returned a view; the root must be a
                        // ConstraintLayout or the cast throws.
                        return new ListFrameBinding((ConstraintLayout) rootView, banner, imgBack, rcInstruction,
                                rlBannerList);
                    }
                }
            }
        }
        // Reached whenever any check above fails, since every successful path returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
