/*
 * Abstract activity component type: because it implements every screen's injector interface and
 * the Hilt activity entry point, Hilt can cast the one activity component to whichever injector a
 * screen asks for.
 */
package app.di;

import app.ui.ScreenInjector;

import callback.CallbackDetailInjector;
import callback.CallbackInjector;
import callback.CallbackListInjector;

import dagger.hilt.internal.GeneratedComponent;

import more.MoreInjector;

import permission.ui.PermissionGuideInjector;
import permission.ui.PermissionInjector;

import start.StartInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ComponentBase implements StartInjector, CallbackInjector, CallbackDetailInjector,
        CallbackListInjector, PermissionInjector, PermissionGuideInjector, ScreenInjector, MoreInjector,
        DefaultViewModelFactories.ActivityEntryPoint, ActivityComponent, GeneratedComponent { }
