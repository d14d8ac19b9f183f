/*
 * Holds typed references to the find-phone screen's seventeen views and its LinearLayout root.
 * Both inflate overloads inflate R.layout.home and pass the root to bind. bind resolves every id
 * in one loop, stops at the first absent view with a NullPointerException naming it, then casts
 * each slot of the views array to its field type. The private constructor makes bind the only
 * entry, so array positions and constructor parameter order must stay in step.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetor.phone.finder.by.clap.lostphone.R;

/**
 * The find-phone screen (R.layout.home).
 */
public final class HomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frNative;

    @NonNull
    public final FrameLayout frmNative;

    @NonNull
    public final ImageView imgCircle;

    @NonNull
    public final ImageView imgQuestion;

    @NonNull
    public final ImageView imgSound;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rcSound;

    @NonNull
    public final SeekBar seekbarVolume;

    @NonNull
    public final SwitchCompat swFlash;

    @NonNull
    public final SwitchCompat swVibra;

    /**
     * These four duration texts are declared in a different order from DurationType's indexes
     * (D15S, D30S, D1M, D2M), so pair them with saved values by name, not by position.
     */
    @NonNull
    public final TextView txt15s;

    @NonNull
    public final TextView txt1m;

    @NonNull
    public final TextView txt2m;

    @NonNull
    public final TextView txt30s;

    @NonNull
    public final TextView txtActive;

    @NonNull
    public final LinearLayout viewSWFlash;

    @NonNull
    public final LinearLayout viewSWVibra;

    private HomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frNative,
            @NonNull FrameLayout frmNative, @NonNull ImageView imgCircle, @NonNull ImageView imgQuestion,
            @NonNull ImageView imgSound, @NonNull ImageView ivBack, @NonNull RecyclerView rcSound,
            @NonNull SeekBar seekbarVolume, @NonNull SwitchCompat swFlash, @NonNull SwitchCompat swVibra,
            @NonNull TextView txt15s, @NonNull TextView txt1m, @NonNull TextView txt2m,
            @NonNull TextView txt30s, @NonNull TextView txtActive, @NonNull LinearLayout viewSWFlash,
            @NonNull LinearLayout viewSWVibra) {
        this.rootView = rootView;
        this.frNative = frNative;
        this.frmNative = frmNative;
        this.imgCircle = imgCircle;
        this.imgQuestion = imgQuestion;
        this.imgSound = imgSound;
        this.ivBack = ivBack;
        this.rcSound = rcSound;
        this.seekbarVolume = seekbarVolume;
        this.swFlash = swFlash;
        this.swVibra = swVibra;
        this.txt15s = txt15s;
        this.txt1m = txt1m;
        this.txt2m = txt2m;
        this.txt30s = txt30s;
        this.txtActive = txtActive;
        this.viewSWFlash = viewSWFlash;
        this.viewSWVibra = viewSWVibra;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent has no nullability annotation but is used only when attachToParent is true. The
     * one-argument overload passes null with false.
     */
    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Views in alphabetical order of their layout ids, as the constructor takes them. */
    @NonNull
    public static HomeBinding bind(@NonNull View rootView) {
        // Index i here fills views[i], which the constructor call below reads by the same index. A
        // new view needs its id inserted here and its cast at the matching position; for example,
        // an id placed between imgSound and ivBack moves ivBack to index 6 and shifts every later
        // cast by one.
        int[] ids = {R.id.frNative, R.id.frmNative, R.id.imgCircle, R.id.imgQuestion, R.id.imgSound, R.id.ivBack,
                R.id.rcSound, R.id.seekbarVolume, R.id.swFlash, R.id.swVibra, R.id.txt15s, R.id.txt1m, R.id.txt2m,
                R.id.txt30s, R.id.txtActive, R.id.viewSWFlash, R.id.viewSWVibra};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The check sits inside the loop, so nothing is built from a partly filled array, and
            // the message carries ids[i]'s resource name.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Casts are checked only at runtime. If a slot holds another view type, for example a
        // plain Switch at index 8 where SwitchCompat is expected, this throws ClassCastException.
        return new HomeBinding((LinearLayout) rootView, (FrameLayout) views[0], (FrameLayout) views[1],
                (ImageView) views[2], (ImageView) views[3], (ImageView) views[4], (ImageView) views[5],
                (RecyclerView) views[6], (SeekBar) views[7], (SwitchCompat) views[8], (SwitchCompat) views[9],
                (TextView) views[10], (TextView) views[11], (TextView) views[12], (TextView) views[13],
                (TextView) views[14], (LinearLayout) views[15], (LinearLayout) views[16]);
    }
}
