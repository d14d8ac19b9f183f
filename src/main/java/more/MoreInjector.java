/*
 * Implementers decide what the single no-argument call sets up.
 */
package more;

/**
 * Generated injector entry point for the remaining screens; the component implements it.
 */
public interface MoreInjector {
    void injectMore();
}
