package app.di;

import javax.inject.Provider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

/**
 * Activity-retained component. Every activity holder it builds shares this one instance.
 */
public final class ComponentManager extends ActivityComponentBase {
    public final AppComponent appComponent;
    public final ComponentManager self = this;
    /**
     * DoubleCheck memoizes, so every get() returns the lifecycle made on the first
     * call.
     */
    public Provider<ActivityRetainedLifecycle> viewModelSupplier;

    public ComponentManager(AppComponent appComponent) {
        this.appComponent = appComponent;
        ViewModelSupplier viewModelSupplier1 = new ViewModelSupplier<>();
        Provider provider = viewModelSupplier1;
        // Wrap the supplier in a DoubleCheck unless it already is one
        this.viewModelSupplier = !(provider instanceof DoubleCheck) ? DoubleCheck.provider(viewModelSupplier1) : provider;

    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return viewModelSupplier.get();
    }

    @Override
    public ActivityHolder activityComponentBuilder() {
        // Each call makes a new holder whose activity is still null.
        ComponentManager componentManager = self;
        return new ActivityHolder(appComponent, componentManager);
    }

    public static final class ViewModelSupplier<T> implements Provider<T> {
        @Override
        public T get() {
            return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
        }
    }
}
