/*
 * Creates TrackingConfigurationMapper instances for Dagger, giving each one the
 * CoroutineDispatcher obtained from the injected provider. get() resolves the dispatcher and
 * delegates to newInstance(), which just calls the constructor.
 */
package fr.ixvator.repositories.trackingConfiguration.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.DefaultDispatcher")
@DaggerGenerated
public final class TrackingConfigurationMapper_Factory implements Factory<TrackingConfigurationMapper> {
  /**
   * Queried on each get(), so every mapper receives whatever dispatcher the provider returns at
   * that moment.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public TrackingConfigurationMapper_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TrackingConfigurationMapper get() {
    return newInstance(dispatcherProvider.get());
  }

  public static TrackingConfigurationMapper_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TrackingConfigurationMapper_Factory(dispatcherProvider);
  }

  public static TrackingConfigurationMapper newInstance(CoroutineDispatcher dispatcher) {
    return new TrackingConfigurationMapper(dispatcher);
  }
}
