/*
 * One no-argument hook; what it sets up is the implementer's choice.
 */
package permission.ui;

/**
 * Generated injector entry point for the permission screen; the component implements it.
 */
public interface PermissionInjector {
    void injectPermission();
}
