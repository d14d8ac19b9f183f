/*
 * Implementers decide what this no-argument call sets up for the splash screen.
 */
package start;

/**
 * Generated injector entry point for the splash screen; the component implements it.
 */
public interface StartInjector {
    void injectStart();
}
