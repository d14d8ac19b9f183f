/*
 * Holds the tutorial page's image and two texts for subclasses to construct. The base constructor
 * gets no binding component and zero observed fields.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The data binding of item_tutorial (what the build generates as the abstract binding class): the
 * image and the two texts of a tutorial page. It has no variables and observes no fields.
 */
public abstract class ItemTutorialBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgGuide;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    protected ItemTutorialBinding(@NonNull View root, @NonNull ImageView imgGuide,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        // Zero local fields matches onFieldChange, which reports no change for any field id.
        super((Object) null, root, 0);
        this.imgGuide = imgGuide;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that no variable id is accepted, so setting a variable
        // through this binding has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
