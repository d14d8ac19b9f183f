/*
 * Builder handed out per activity: activity() records the activity and returns this for chaining,
 * and build() creates a BaseViewModelFactory that shares this holder's app component and component
 * manager.
 */
package app.di;

import android.app.Activity;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityHolder implements ActivityComponentBuilder {
    public final AppComponent appComponent;
    public final ComponentManager componentManager;
    public Activity activity;

    public ActivityHolder(AppComponent appComponent, ComponentManager componentManager) {
        this.appComponent = appComponent;
        this.componentManager = componentManager;
    }

    @Override
    public ActivityHolder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Each build call makes a new factory.
        return new BaseViewModelFactory(appComponent, componentManager);
    }
}
