/*
 * Implementers decide what this single no-argument call sets up.
 */
package permission.ui;

/**
 * Generated injector entry point for the permission guide; the component implements it.
 */
public interface PermissionGuideInjector {
    void injectPermissionGuide();
}
