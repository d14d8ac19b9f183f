package app.di;

import components.GeneratedComponent;
import service.ServiceInjector;

/**
 * Service component contract: one injection hook for services.
 */
public abstract class ServiceComponentBase implements ServiceInjector, GeneratedComponent { }
