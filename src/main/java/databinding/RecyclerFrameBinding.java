/*
 * View binding for the activity_favorite_sound layout with a root, a FrameLayout, an ImageView and
 * a RecyclerView. bind fetches the three children by id inside a labeled block and builds the
 * object when all of them exist. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetor.phone.finder.by.clap.lostphone.R;

public final class RecyclerFrameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView_;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView itemList;

    /**
     * bind passes frAds, imgTick and rcSound in this order; the field names are slots for those
     * ids.
     */
    public RecyclerFrameBinding(
            @NonNull ConstraintLayout rootView_,
            @NonNull FrameLayout container,
            @NonNull ImageView icon,
            @NonNull RecyclerView itemList) {
        this.rootView_ = rootView_;
        this.container = container;
        this.icon = icon;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView_;
    }

    @NonNull
    public static RecyclerFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent goes to the inflater for layout params only; attachToParent true needs a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.activity_favorite_sound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by its layout id (ids in alphabetical order, as the constructor takes them).
     */
    @NonNull
    public static RecyclerFrameBinding bind(@NonNull View rootView) {
        // Records the id being searched, so a break leaves the missing id here for the error
        // message.
        int id;
        missingId: {
            id = R.id.frAds;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }
            id = R.id.imgTick;
            ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
            if (imgTick == null) {
                break missingId;
            }
            id = R.id.rcSound;
            RecyclerView rcSound = ViewBindings.findChildViewById(rootView, id);
            if (rcSound == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; any other root type throws ClassCastException.
            return new RecyclerFrameBinding((ConstraintLayout) rootView, frAds, imgTick, rcSound);
        }
        // getResourceName turns the int id into a readable package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
