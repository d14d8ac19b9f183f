package app.di;

/**
 * Holds the application component that service-scoped builders are created from.
 */
public final class ComponentHolder {
    public final AppComponent appComponent;

    public ComponentHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
