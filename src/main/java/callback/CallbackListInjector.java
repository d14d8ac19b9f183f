/*
 * Declares the one injection call for the sound list screen's component.
 */
package callback;

/**
 * Generated injector entry point for the sound list screen; the component implements it.
 */
public interface CallbackListInjector {
    void injectCallbackList();
}
