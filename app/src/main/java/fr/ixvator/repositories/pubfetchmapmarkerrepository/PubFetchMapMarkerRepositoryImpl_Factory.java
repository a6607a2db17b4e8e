/*
 * Builds PubFetchMapMarkerRepositoryImpl instances for Dagger from a provider of
 * PubFetchMapMarkerApiService. Each get() call asks the provider for a service and passes it to
 * newInstance. The factory keeps no instance of its own, so whether repositories or services are
 * shared depends on how the supplied provider is scoped.
 */
package fr.ixvator.repositories.pubfetchmapmarkerrepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PubFetchMapMarkerRepositoryImpl_Factory implements Factory<PubFetchMapMarkerRepositoryImpl> {
  /**
   * Read on every get() rather than at construction, so the service is resolved lazily, at the
   * moment a repository is requested.
   */
  public final Provider<PubFetchMapMarkerApiService> pubFetchMapMarkerApiServiceProvider;

  public PubFetchMapMarkerRepositoryImpl_Factory(
      Provider<PubFetchMapMarkerApiService> pubFetchMapMarkerApiServiceProvider) {
    this.pubFetchMapMarkerApiServiceProvider = pubFetchMapMarkerApiServiceProvider;
  }

  @Override
  public PubFetchMapMarkerRepositoryImpl get() {
    return newInstance(pubFetchMapMarkerApiServiceProvider.get());
  }

  public static PubFetchMapMarkerRepositoryImpl_Factory create(
      Provider<PubFetchMapMarkerApiService> pubFetchMapMarkerApiServiceProvider) {
    return new PubFetchMapMarkerRepositoryImpl_Factory(pubFetchMapMarkerApiServiceProvider);
  }

  /**
   * Static path that builds the repository from an already resolved service, with no provider
   * involved.
   */
  public static PubFetchMapMarkerRepositoryImpl newInstance(
      PubFetchMapMarkerApiService pubFetchMapMarkerApiService) {
    return new PubFetchMapMarkerRepositoryImpl(pubFetchMapMarkerApiService);
  }
}
