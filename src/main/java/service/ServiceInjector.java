package service;

/**
 * Generated injector entry point for the clap counter service; the component implements it.
 */
public interface ServiceInjector {
    void onEvent();
}
