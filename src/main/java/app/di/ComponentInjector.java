/*
 * Single-method contract that the application calls once to inject itself.
 */
package app.di;

public interface ComponentInjector {
    void inject();
}
