/*
 * Builds TrackerServicesConfigurationProvider objects from an IoScope-qualified coroutine scope
 * and a TrackingConfigurationRepository; get resolves both providers and passes them by position
 * to newInstance, which calls the constructor.
 */
package fr.ixvator.tracking.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.trackingConfiguration.TrackingConfigurationRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata("fr.ixvator.libraries.dispatchers.IoScope")
@ScopeMetadata("dagger.Reusable")
@DaggerGenerated
public final class TrackerServicesConfigurationProvider_Factory implements Factory<TrackerServicesConfigurationProvider> {
  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<TrackingConfigurationRepository> trackingConfigurationRepositoryProvider;

  public TrackerServicesConfigurationProvider_Factory(Provider<CoroutineScope> ioScopeProvider,
      Provider<TrackingConfigurationRepository> trackingConfigurationRepositoryProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.trackingConfigurationRepositoryProvider = trackingConfigurationRepositoryProvider;
  }

  @Override
  public TrackerServicesConfigurationProvider get() {
    // Both providers are resolved on every call, the scope first and then the repository. Neither
    // result is null-checked before construction, and an exception from either provider means no
    // object is built.
    return newInstance(ioScopeProvider.get(), trackingConfigurationRepositoryProvider.get());
  }

  public static TrackerServicesConfigurationProvider_Factory create(
      Provider<CoroutineScope> ioScopeProvider,
      Provider<TrackingConfigurationRepository> trackingConfigurationRepositoryProvider) {
    return new TrackerServicesConfigurationProvider_Factory(ioScopeProvider, trackingConfigurationRepositoryProvider);
  }

  public static TrackerServicesConfigurationProvider newInstance(CoroutineScope ioScope,
      TrackingConfigurationRepository trackingConfigurationRepository) {
    return new TrackerServicesConfigurationProvider(ioScope, trackingConfigurationRepository);
  }
}
