/*
 * View binding for the activity_blink_bg layout, holding the ConstraintLayout root and twelve
 * children: a button, two nested ConstraintLayouts, three ImageViews, two SeekBars, a ScrollView,
 * an AppCompatTextView and two BaseTextviews. bind looks them up one id at a time inside a labeled
 * block. When all are found they go positionally into the constructor; the first missing one ends
 * the lookup with a NullPointerException carrying its resource name. The constructor only stores
 * what it is given, so every field is non-null once built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetor.phone.finder.by.clap.lostphone.resource.customView.BaseTextview;
import com.syvetor.phone.finder.by.clap.lostphone.R;

public final class SettingsBinding implements ViewBinding {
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
     * Parameters are filled by position, not by name. bind passes ChangeBackgroundColor,
     * blinkPanel, btnHide, btnPreview, btnShow, buttonLayout, ivBack, sbBrightness, sbSpeed,
     * scrollView, tvBrightness and tvSpeed in that order.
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

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lets the inflater create layout params for the root. The addView below
        // does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_blink_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by its layout id (ids in alphabetical order, as the constructor takes them).
     */
    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so the error path reports the id of the lookup that broke
        // out.
        int id;
        missingId: {
            id = R.id.ChangeBackgroundColor;
            // The local types declare what each id must be in the layout. findChildViewById is
            // generic, so a view of another type throws ClassCastException at the assignment
            // instead of breaking out.
            AppCompatButton ChangeBackgroundColor = ViewBindings.findChildViewById(rootView, id);
            if (ChangeBackgroundColor == null) {
                break missingId;
            }
            id = R.id.blinkPanel;
            ConstraintLayout blinkPanel = ViewBindings.findChildViewById(rootView, id);
            if (blinkPanel == null) {
                break missingId;
            }
            id = R.id.btnHide;
            ImageView btnHide = ViewBindings.findChildViewById(rootView, id);
            if (btnHide == null) {
                break missingId;
            }
            id = R.id.btnPreview;
            BaseTextview btnPreview = ViewBindings.findChildViewById(rootView, id);
            if (btnPreview == null) {
                break missingId;
            }
            id = R.id.btnShow;
            ImageView btnShow = ViewBindings.findChildViewById(rootView, id);
            if (btnShow == null) {
                break missingId;
            }
            id = R.id.buttonLayout;
            // The local names repeat the layout ids, while the types follow the constructor slot
            // each one fills: buttonLayout is an ImageView filling rightIcon, and ivBack is a
            // ConstraintLayout filling switchLayout.
            ImageView buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ConstraintLayout ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.sbBrightness;
            SeekBar sbBrightness = ViewBindings.findChildViewById(rootView, id);
            if (sbBrightness == null) {
                break missingId;
            }
            id = R.id.sbSpeed;
            SeekBar sbSpeed = ViewBindings.findChildViewById(rootView, id);
            if (sbSpeed == null) {
                break missingId;
            }
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.tvBrightness;
            AppCompatTextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
            if (tvBrightness == null) {
                break missingId;
            }
            id = R.id.tvSpeed;
            BaseTextview tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }
            // Reached only after all twelve lookups return a view; the root itself must be a
            // ConstraintLayout.
            return new SettingsBinding((ConstraintLayout) rootView, ChangeBackgroundColor, blinkPanel, btnHide, btnPreview, btnShow, buttonLayout, ivBack, sbBrightness, sbSpeed, scrollView, tvBrightness, tvSpeed);
        }
        // Reached only through a break; getResourceName expands the stored id into
        // package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
