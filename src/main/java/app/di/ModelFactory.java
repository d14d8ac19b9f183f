/*
 * View-model component builder: savedStateHandle() accepts the handle but keeps nothing, returning
 * this for chaining. Each build() call returns a new ViewModelKeys component, passing in the
 * shared app component and component manager.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ModelFactory implements ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final ComponentManager componentManager;

    public ModelFactory(AppComponent appComponent, ComponentManager componentManager) {
        this.appComponent = appComponent;
        this.componentManager = componentManager;
    }

    @Override
    public ModelFactory savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelKeys(appComponent, componentManager);
    }

}
