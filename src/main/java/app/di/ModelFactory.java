package app.di;

import viewmodel.ViewModelComponentBuilder;

/**
 * Carries the application and retained components and adds no behaviour of its own.
 */
public final class ModelFactory implements ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final ComponentManager componentManager;

    public ModelFactory(AppComponent appComponent, ComponentManager componentManager) {
        this.appComponent = appComponent;
        this.componentManager = componentManager;
    }

}
