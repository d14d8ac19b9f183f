/*
 * Holds one guide step's root, image and BaseTextview. It has only a public constructor and
 * getRoot, so the code that inflates item_instruct must find both children and pass them in.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvetor.phone.finder.by.clap.lostphone.resource.customView.BaseTextview;

/** One guide step (R.layout.item_instruct): its picture and its text. */
public final class InstructionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final BaseTextview txt;

    public InstructionBinding(@NonNull LinearLayout rootView, @NonNull ImageView img, @NonNull BaseTextview txt) {
        this.rootView = rootView;
        this.img = img;
        this.txt = txt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
