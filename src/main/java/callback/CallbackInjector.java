/*
 * Declares the one injection call for the main menu's component.
 */
package callback;

/**
 * Generated injector entry point for the main menu; the component implements it.
 */
public interface CallbackInjector {
    void injectCallback();
}
