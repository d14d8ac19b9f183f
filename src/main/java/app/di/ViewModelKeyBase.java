/*
 * Abstract view-model type that lets Hilt read the view-model provider map from this component.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class ViewModelKeyBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        ViewModelComponent, GeneratedComponent { }
