/*
 * Declares the one injection call for the sound detail screen's component.
 */
package callback;

/**
 * Generated injector entry point for the sound detail screen; the component implements it.
 */
public interface CallbackDetailInjector {
    void injectCallbackDetail();
}
