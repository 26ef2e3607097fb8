/*
 * Builder for a service component. service must be called with a non-null Service before build,
 * which then combines that service and the singleton component into a new ServiceComponentImpl.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder of the service component, handed out by AppComponentImpl.serviceComponent().
 */
public final class ServiceComponent implements ServiceComponentBuilder {
  public final AppComponentImpl singletonComponent;

  public Service service;

  public ServiceComponent(AppComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  /**
   * A null argument throws here, not later at build.
   */
  @Override
  public ServiceComponent service(Service service) {
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  /**
   * Throws if service was never called.
   */
  @Override
  public dagger.hilt.android.components.ServiceComponent build() {
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceComponentImpl(singletonComponent, service);
  }
}
