/*
 * Abstract service type joining the service injector with Hilt's service component.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import service.ServiceInjector;

public abstract class ServiceComponentBase implements ServiceInjector,
        dagger.hilt.android.components.ServiceComponent, GeneratedComponent { }
