/*
 * Activity-level component that serves as the entry point for every screen injector it inherits,
 * each with an empty inject method. Its real work is giving Hilt the factory that decides which
 * view models may be built.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class BaseViewModelFactory extends ComponentBase {

    public final AppComponent appComponent;
    public final ComponentManager componentManager;

    public BaseViewModelFactory(AppComponent appComponent, ComponentManager componentManager) {
        this.appComponent = appComponent;
        this.componentManager = componentManager;
    }

    @Override
    public void injectStart() {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // This key must equal the map key in ViewModelKeys; only names in this set are built
        // through Hilt.
        String viewModelKey = "com.syvetor.phone.finder.by.clap.lostphone.application.base.BaseViewModel";
        com.google.common.collect.ImmutableSet<String> keys = com.google.common.collect.ImmutableSet.of(viewModelKey);
        // Each call builds a new ModelFactory with the shared app component and component manager.
        ModelFactory supplier = new ModelFactory(appComponent, componentManager);
        // No application: Hilt needs it only for a default delegate, and activities pass their own.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(null, keys, supplier);
    }

    @Override
    public void injectCallback() {
    }

    @Override
    public void injectCallbackDetail() {
    }

    @Override
    public void injectCallbackList() {
    }

    @Override
    public void injectPermission() {
    }

    @Override
    public void injectPermissionGuide() {
    }

    @Override
    public void injectScreen() {
    }

    @Override
    public void injectMore() {
    }

}
