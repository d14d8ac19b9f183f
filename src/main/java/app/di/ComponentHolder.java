/*
 * Service component builder: service() returns this without keeping the service, build() makes a
 * fresh ServiceComponent on each call, and the app component is kept in a field.
 */
package app.di;

import android.app.Service;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public final class ComponentHolder implements ServiceComponentBuilder {
    public final AppComponent appComponent;

    public ComponentHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ComponentHolder service(Service service) {
        return this;
    }

    @Override
    public ServiceComponent build() {
        return new ServiceComponent();
    }
}
