/*
 * Declares the single no-argument injection call that the component implements.
 */
package app.ui;

/**
 * Generated injector entry point for the settings screens; the component implements it.
 */
public interface ScreenInjector {
    void injectScreen();
}
