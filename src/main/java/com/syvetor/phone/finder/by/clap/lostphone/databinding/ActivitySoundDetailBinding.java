/*
 * View binding for the sound detail screen. inflate or bind looks up each required child of the
 * LinearLayout root once and keeps it in a public final field, so the screen reads views without
 * repeated searches. The constructor is private, so bind is the only way to make an instance, and
 * a missing or wrongly typed view fails there, at bind time, instead of later.
 */
package com.syvetor.phone.finder.by.clap.lostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetor.phone.finder.by.clap.lostphone.R;

/**
 * The sound detail screen (R.layout.activity_sound_detail); views in alphabetical order of their ids.
 */
public final class ActivitySoundDetailBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, the layout's root; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgSound;

    @NonNull
    public final ImageView imgTick;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final SeekBar seekbarVolume;

    @NonNull
    public final TextView soundName;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvApply;

    /**
     * The three wave views are plain Views, so they offer no widget-specific methods.
     */
    @NonNull
    public final View viewWave1;

    @NonNull
    public final View viewWave2;

    @NonNull
    public final View viewWave3;

    @NonNull
    public final TextView volumeTitle;

    private ActivitySoundDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frAds,
            @NonNull ImageView imgBack, @NonNull ImageView imgSound, @NonNull ImageView imgTick,
            @NonNull ImageView playButton, @NonNull SeekBar seekbarVolume, @NonNull TextView soundName,
            @NonNull TextView title, @NonNull TextView tvApply, @NonNull View viewWave1,
            @NonNull View viewWave2, @NonNull View viewWave3, @NonNull TextView volumeTitle) {
        this.rootView = rootView;
        this.frAds = frAds;
        this.imgBack = imgBack;
        this.imgSound = imgSound;
        this.imgTick = imgTick;
        this.playButton = playButton;
        this.seekbarVolume = seekbarVolume;
        this.soundName = soundName;
        this.title = title;
        this.tvApply = tvApply;
        this.viewWave1 = viewWave1;
        this.viewWave2 = viewWave2;
        this.viewWave3 = viewWave3;
        this.volumeTitle = volumeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySoundDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the XML layout params on the root are
        // dropped.
        return bind(inflater.inflate(R.layout.activity_sound_detail, null, false));
    }

    @NonNull
    public static ActivitySoundDetailBinding bind(@NonNull View rootView) {
        // Each cast throws ClassCastException if the layout gives an id a different view type; the
        // root must be a LinearLayout too.
        return new ActivitySoundDetailBinding((LinearLayout) rootView,
                (FrameLayout) required(rootView, R.id.frAds),
                (ImageView) required(rootView, R.id.imgBack),
                (ImageView) required(rootView, R.id.imgSound),
                (ImageView) required(rootView, R.id.imgTick),
                (ImageView) required(rootView, R.id.playButton),
                (SeekBar) required(rootView, R.id.seekbarVolume),
                (TextView) required(rootView, R.id.soundName),
                (TextView) required(rootView, R.id.title),
                (TextView) required(rootView, R.id.tvApply),
                required(rootView, R.id.viewWave1),
                required(rootView, R.id.viewWave2),
                required(rootView, R.id.viewWave3),
                (TextView) required(rootView, R.id.volumeTitle));
    }

    private static View required(View rootView, int id) {
        // Searches below rootView for the id; the root itself is never matched.
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // The message gives the missing id by its resource name, the package followed by :id/
            // and the id, so a layout mismatch is easy to trace.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
