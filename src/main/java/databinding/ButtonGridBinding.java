package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds references to six buttons, three images and a container, each assigned once.
 */
public final class ButtonGridBinding implements k2.a_2 {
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
     * All six buttons share one type, as do the three images. Arguments must follow the same order
     * as the fields, or they bind silently to the wrong view.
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
}
