package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvetor.phone.finder.by.clap.lostphone.resource.customView.BaseTextview;

/**
 * Holds direct references to the settings layout's views. Every field is assigned once in the
 * constructor and never reassigned.
 */
public final class SettingsBinding implements k2.a_2 {
    @NonNull
    public final ConstraintLayout rootView_;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final ConstraintLayout buttonLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final BaseTextview titleText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ConstraintLayout switchLayout;

    @NonNull
    public final SeekBar volumeSeekBar;

    @NonNull
    public final SeekBar brightnessSeekBar;

    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final BaseTextview footerText;

    /**
     * Arguments are matched by position only. Two ConstraintLayouts, two SeekBars, two
     * BaseTextviews and three ImageViews share types, so swapping any of them still compiles.
     */
    public SettingsBinding(
            @NonNull ConstraintLayout rootView_,
            @NonNull AppCompatButton confirmButton,
            @NonNull ConstraintLayout buttonLayout,
            @NonNull ImageView iconImage,
            @NonNull BaseTextview titleText,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon,
            @NonNull ConstraintLayout switchLayout,
            @NonNull SeekBar volumeSeekBar,
            @NonNull SeekBar brightnessSeekBar,
            @NonNull ScrollView contentScroll,
            @NonNull AppCompatTextView subtitleText,
            @NonNull BaseTextview footerText) {
        this.rootView_ = rootView_;
        this.confirmButton = confirmButton;
        this.buttonLayout = buttonLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.switchLayout = switchLayout;
        this.volumeSeekBar = volumeSeekBar;
        this.brightnessSeekBar = brightnessSeekBar;
        this.contentScroll = contentScroll;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView_;
    }
}
