/*
 * Builds activity-retained components for Hilt. Each build call returns a new ComponentManager
 * holding the one AppComponent passed in at construction.
 */
package builder;

import app.di.AppComponent;
import app.di.ComponentManager;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Generated builder of the activity-retained component; every build makes a new component.
 */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public RetainedComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ComponentManager(appComponent);
    }
}
