/*
 * Data binding calls getDataBinder with an inflated view and its layout id. Only item_tutorial is
 * recognised, and its root view must carry exactly the tag layout/item_tutorial_0, or binding
 * fails with an exception.
 */
package androidx.databinding;

import android.view.View;

import com.syvetor.phone.finder.by.clap.lostphone.R;

import java.util.Collections;
import java.util.List;

import databinding.GuideItemBinding;

/**
 * What the data binding compiler generates for an app: DataBindingUtil creates this mapper, which
 * gives each data-binding layout its binding class. The app has one: item_tutorial.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String ITEM_TUTORIAL_TAG = "layout/item_tutorial_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout id gives null, meaning this mapper has no binding for it.
        if (layoutId != R.layout.item_tutorial) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (ITEM_TUTORIAL_TAG.equals(tag)) {
            return new GuideItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_tutorial is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null; otherwise only the first view is looked at and the
        // rest are ignored.
        if (views == null || views.length == 0) {
            return null;
        }
        return getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // An unknown or null tag maps to 0, which is never a valid resource id.
        return ITEM_TUTORIAL_TAG.equals(tag) ? R.layout.item_tutorial : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
