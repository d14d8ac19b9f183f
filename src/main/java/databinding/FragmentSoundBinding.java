/*
 * Holds the sound grid screen's ad container, back button and list. inflate always inflates with
 * no parent, then bind resolves each child through required, which throws on the first id it
 * cannot find. Arguments are evaluated left to right, so frAds is checked before imgBack and
 * rcSound. The constructor is private, so bind is the only way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetor.phone.finder.by.clap.lostphone.R;

/**
 * The sound grid screen (R.layout.fragment_sound).
 */
public final class FragmentSoundBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RecyclerView rcSound;

    private FragmentSoundBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frAds,
            @NonNull ImageView imgBack, @NonNull RecyclerView rcSound) {
        this.rootView = rootView;
        this.frAds = frAds;
        this.imgBack = imgBack;
        this.rcSound = rcSound;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is never attached
        // here.
        return bind(inflater.inflate(R.layout.fragment_sound, null, false));
    }

    @NonNull
    public static FragmentSoundBinding bind(@NonNull View rootView) {
        return new FragmentSoundBinding((LinearLayout) rootView,
                (FrameLayout) required(rootView, R.id.frAds),
                (ImageView) required(rootView, R.id.imgBack),
                (RecyclerView) required(rootView, R.id.rcSound));
    }

    /**
     * Returns a plain View that bind casts, so a view of another type under the id throws
     * ClassCastException instead of the missing-id error.
     */
    private static View required(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
