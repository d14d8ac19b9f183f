package app.di;

import com.syvetor.phone.finder.by.clap.lostphone.application.base.BaseViewModel;

import inject.Provider;

/**
 * Maps the fully qualified view-model class name to the supplier that creates it.
 */
public final class ViewModelKeys extends ViewModelKeyBase {

    public BaseViewModelSupplier baseViewModelSupplier;

    public ViewModelKeys(AppComponent appComponent, ComponentManager componentManager) {
        this.baseViewModelSupplier = new BaseViewModelSupplier<>();
    }

    @Override
    public com.google.common.collect.h_2 getViewModelKeys() {
        com.bumptech.glide.manager.h_2.b(
                "com.syvetor.phone.finder.by.clap.lostphone.application.base.BaseViewModel",
                baseViewModelSupplier);
        // Returns a one-entry map, so exactly one view model is registered.
        return com.google.common.collect.h_2.f(1, new Object[]{
                "com.syvetor.phone.finder.by.clap.lostphone.application.base.BaseViewModel",
                baseViewModelSupplier
        }, null);
    }

    public static final class BaseViewModelSupplier<T> implements Provider<T> {
        @Override
        public T get() {
            // Every call builds a new instance and nothing is cached.
            return (T) new BaseViewModel();
        }
    }
}
