/*
 * View binding for the activity_tools_flashly layout. inflate creates the view tree, bind looks up
 * ten child views by id and passes them with the root to the constructor, and the getters return
 * those fields under their layout-id names. Every lookup must succeed before the object exists, so
 * each field is non-null once built. A missing id stops construction with a NullPointerException
 * naming that resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syvetor.phone.finder.by.clap.lostphone.R;

public final class ButtonGridBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView_;

    @NonNull
    public final AppCompatButton buttonOne;

    @NonNull
    public final AppCompatButton buttonTwo;

    @NonNull
    public final AppCompatButton buttonThree;

    @NonNull
    public final AppCompatButton buttonFour;

    @NonNull
    public final AppCompatButton buttonFive;

    @NonNull
    public final AppCompatButton buttonSix;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    /**
     * Stores the views as given; bind is the usual caller and passes them in the order of its id
     * array.
     */
    public ButtonGridBinding(
            @NonNull ConstraintLayout rootView_,
            @NonNull AppCompatButton buttonOne,
            @NonNull AppCompatButton buttonTwo,
            @NonNull AppCompatButton buttonThree,
            @NonNull AppCompatButton buttonFour,
            @NonNull AppCompatButton buttonFive,
            @NonNull AppCompatButton buttonSix,
            @NonNull FrameLayout container,
            @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo,
            @NonNull ImageView imageThree) {
        this.rootView_ = rootView_;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.buttonSix = buttonSix;
        this.container = container;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView_;
    }

    @NonNull
    public static ButtonGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonGridBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params for the root.
        // Attachment is done by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_tools_flashly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Views in alphabetical order of their layout ids, as the constructor takes them. */
    @NonNull
    public static ButtonGridBinding bind(@NonNull View rootView) {
        // These ids must stay index-aligned with the casts below: position 6 is frAds, cast to
        // FrameLayout, and positions 7 to 9 are the three ImageViews.
        int[] ids = {R.id.btnDJOff, R.id.btnDJOn, R.id.btnModeSOSOff, R.id.btnModeSOSOn, R.id.btnScreenLightOff,
                R.id.btnScreenLightOn, R.id.frAds, R.id.ivBack, R.id.remoteFlashOff, R.id.remoteFlashOn};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches the descendants of rootView. The first id not found ends the loop by
            // throwing, so later ids are not looked up.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // getResourceName gives the full package:type/entry name, so the message names the
                // exact layout id.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The casts assume the root is a ConstraintLayout and each found view has the listed type;
        // a view of another type throws ClassCastException here.
        return new ButtonGridBinding((ConstraintLayout) rootView, (AppCompatButton) views[0],
                (AppCompatButton) views[1], (AppCompatButton) views[2], (AppCompatButton) views[3],
                (AppCompatButton) views[4], (AppCompatButton) views[5], (FrameLayout) views[6],
                (ImageView) views[7], (ImageView) views[8], (ImageView) views[9]);
    }

    // The layout ids the screen reads, mapped to the fields above.
    @NonNull public AppCompatButton getBtnDJOff() { return buttonOne; }
    @NonNull public AppCompatButton getBtnDJOn() { return buttonTwo; }
    @NonNull public AppCompatButton getBtnModeSOSOff() { return buttonThree; }
    @NonNull public AppCompatButton getBtnModeSOSOn() { return buttonFour; }
    @NonNull public AppCompatButton getBtnScreenLightOff() { return buttonFive; }
    @NonNull public AppCompatButton getBtnScreenLightOn() { return buttonSix; }
    @NonNull public FrameLayout getFrAds() { return container; }
    @NonNull public ImageView getIvBack() { return imageOne; }
    @NonNull public ImageView getRemoteFlashOff() { return imageTwo; }
    @NonNull public ImageView getRemoteFlashOn() { return imageThree; }
}
