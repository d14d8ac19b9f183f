package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syvetor.phone.finder.by.clap.lostphone.resource.customView.BaseTextview;

/**
 * Holds references to the list screen's views, each assigned once in the constructor.
 */
public final class ListScreenBinding implements k2.a_2 {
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
     * leftImage and rightImage share a type, so only argument order tells them apart.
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
}
