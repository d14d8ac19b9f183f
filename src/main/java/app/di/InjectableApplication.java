/*
 * Application base that creates the root AppComponent through Hilt's application component
 * manager. It injects itself once in onCreate, before the parent class's own onCreate runs.
 */
package app.di;

import androidx.annotation.CallSuper;

import com.syvetor.phone.finder.by.clap.lostphone.application.MainApplication;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class InjectableApplication extends com.nlbn.ads.util.a_2 implements GeneratedComponentManager {
    /**
     * The supplier runs when the manager needs a component and returns a new AppComponent.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent();
        }
    });
    public boolean injected = false;

    @Override
    @CallSuper
    public void onCreate() {
        // The flag keeps a repeated onCreate from injecting twice.
        if (!injected) {
            injected = true;
            ComponentInjector injector = (ComponentInjector) this.generatedComponent();
            // Fails fast unless this is the MainApplication
            MainApplication application = (MainApplication) this;
            injector.inject();
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
