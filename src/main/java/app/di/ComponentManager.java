/*
 * Retained-activity component: it owns one memoized lifecycle for the retained scope and hands out
 * activity builders that carry the app component and this manager.
 */
package app.di;

import javax.inject.Provider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

public final class ComponentManager extends RetainedComponentBase {
    public final AppComponent appComponent;
    public final ComponentManager self = this;
    /**
     * DoubleCheck memoizes, so every get() returns the lifecycle made on the first
     * call.
     */
    public Provider<ActivityRetainedLifecycle> lifecycleProvider;

    public ComponentManager(AppComponent appComponent) {
        this.appComponent = appComponent;
        LifecycleSupplier lifecycleSupplier = new LifecycleSupplier<>();
        Provider provider = lifecycleSupplier;
        // Wrap the supplier in a DoubleCheck unless it already is one
        this.lifecycleProvider = !(provider instanceof DoubleCheck) ? DoubleCheck.provider(lifecycleSupplier) : provider;

    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycleProvider.get();
    }

    @Override
    public ActivityHolder activityComponentBuilder() {
        // Each call makes a new ActivityHolder, but all of them share this manager and so the same
        // retained lifecycle.
        ComponentManager componentManager = self;
        return new ActivityHolder(appComponent, componentManager);
    }

    /**
     * Unmemoized supplier: every get asks the Hilt factory for a new lifecycle, which is why the
     * constructor wraps it.
     */
    public static final class LifecycleSupplier<T> implements Provider<T> {
        @Override
        public T get() {
            return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
        }
    }
}
