/*
 * Supplies Hilt's map from view-model class name to provider; the map holds a single entry, for
 * BaseViewModel.
 */
package app.di;

import com.syvetor.phone.finder.by.clap.lostphone.application.base.BaseViewModel;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelKeys extends ViewModelKeyBase {

    public BaseViewModelSupplier baseViewModelSupplier;

    public ViewModelKeys(AppComponent appComponent, ComponentManager componentManager) {
        this.baseViewModelSupplier = new BaseViewModelSupplier<>();
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A new immutable map is built on each call, but it always points at the same supplier.
        return ImmutableMap.<String, Provider<ViewModel>>of(
                "com.syvetor.phone.finder.by.clap.lostphone.application.base.BaseViewModel",
                baseViewModelSupplier);
    }

    /**
     * Each get creates a new BaseViewModel, so nothing is shared between requests.
     */
    public static final class BaseViewModelSupplier<T> implements Provider<T> {
        @Override
        public T get() {
            return (T) new BaseViewModel();
        }
    }
}
