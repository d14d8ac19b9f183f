package app.di;

import app.ui.ScreenInjector;

import callback.CallbackDetailInjector;
import callback.CallbackInjector;
import callback.CallbackListInjector;

import components.GeneratedComponent;

import more.MoreInjector;

import permission.ui.PermissionGuideInjector;
import permission.ui.PermissionInjector;

import start.StartInjector;

import viewmodels.DefaultViewModelFactories;

/**
 * Activity-level component type that joins every screen injector and the view-model factory entry
 * point into one contract.
 */
public abstract class ComponentBase implements StartInjector, CallbackInjector, CallbackDetailInjector,
        CallbackListInjector, PermissionInjector, PermissionGuideInjector, ScreenInjector, MoreInjector,
        DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent { }
