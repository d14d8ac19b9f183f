/*
 * View binding for the list_screen layout with seven children: a FrameLayout, two ImageViews, a
 * RecyclerView, a SwitchCompat, a BaseTextview and a TextView. bind resolves them from an id array
 * and casts them positionally into the constructor. The getters return the fields under their
 * layout-id names. A missing id throws a NullPointerException naming that resource before anything
 * is built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetor.phone.finder.by.clap.lostphone.R;

import com.syvetor.phone.finder.by.clap.lostphone.resource.customView.BaseTextview;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView_;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final SwitchCompat enableSwitch;

    @NonNull
    public final BaseTextview headerText;

    @NonNull
    public final TextView statusText;

    /**
     * bind supplies the arguments in the order of its id array, so frAds becomes container and
     * txtDetail becomes statusText.
     */
    public ListScreenBinding(
            @NonNull ConstraintLayout rootView_,
            @NonNull FrameLayout container,
            @NonNull ImageView leftImage,
            @NonNull ImageView rightImage,
            @NonNull RecyclerView itemList,
            @NonNull SwitchCompat enableSwitch,
            @NonNull BaseTextview headerText,
            @NonNull TextView statusText) {
        this.rootView_ = rootView_;
        this.container = container;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.itemList = itemList;
        this.enableSwitch = enableSwitch;
        this.headerText = headerText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView_;
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only gives the root its layout params; attachToParent true needs a non-null
        // parent for the addView below.
        View root = inflater.inflate(R.layout.list_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Views in alphabetical order of their layout ids, as the constructor takes them. */
    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        // Positions must match the casts in the constructor call: index 4, swOnOff, is cast to
        // SwitchCompat, and index 5, title, to BaseTextview.
        int[] ids = {R.id.frAds, R.id.imgBack, R.id.imgTick, R.id.recyclerView, R.id.swOnOff, R.id.title,
                R.id.txtDetail};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Stops at the first missing id by throwing, so ids after it are not searched.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // getResourceName renders the id as package:type/entry for the message.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast relies on the layout declaring that type for the id; a mismatch throws
        // ClassCastException.
        return new ListScreenBinding((ConstraintLayout) rootView, (FrameLayout) views[0], (ImageView) views[1],
                (ImageView) views[2], (RecyclerView) views[3], (SwitchCompat) views[4], (BaseTextview) views[5],
                (TextView) views[6]);
    }

    // The layout ids the pattern screen reads, mapped to the fields above.
    @NonNull public FrameLayout getFrAds() { return container; }
    @NonNull public ImageView getImgBack() { return leftImage; }
    @NonNull public ImageView getImgTick() { return rightImage; }
    @NonNull public RecyclerView getRecyclerView() { return itemList; }
    @NonNull public SwitchCompat getSwOnOff() { return enableSwitch; }
    @NonNull public BaseTextview getTitle() { return headerText; }
    @NonNull public TextView getTxtDetail() { return statusText; }
}
