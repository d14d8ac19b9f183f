package app.di;

import android.app.Activity;

/**
 * Holds the components for one activity. The activity stays null until a caller sets it.
 */
public final class ActivityHolder {
    public final AppComponent appComponent;
    public final ComponentManager componentManager;
    public Activity activity;

    public ActivityHolder(AppComponent appComponent, ComponentManager componentManager) {
        this.appComponent = appComponent;
        this.componentManager = componentManager;
    }
}
