/*
 * Holds one pattern row's ConstraintLayout root and its single text view. Both come in through the
 * public constructor, since nothing here inflates or looks them up.
 */
package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One flash or vibration pattern row (R.layout.item_clap_settings).
 */
public final class ItemVellaNixBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView value;

    public ItemVellaNixBinding(@NonNull ConstraintLayout rootView, @NonNull TextView value) {
        this.rootView = rootView;
        this.value = value;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
