package app.di;

import components.GeneratedComponent;
import viewmodels.ViewModelMap;

/**
 * Entry point that exposes the view-model key map.
 */
public abstract class ViewModelKeyBase implements ViewModelMap.EntryPoint, GeneratedComponent { }
