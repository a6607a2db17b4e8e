/*
 * Supplies TrustProfileRepositoryImpl objects to Dagger by combining a TrustProfileApiService and
 * a TrustProfileMapper, each taken from its own provider. get() queries both providers on every
 * call, while the static helper takes the two dependencies ready made.
 */
package fr.ixvator.repositories.trust.profile;

import dagger.internal.Factory;

import fr.ixvator.repositories.trust.profile.remote.TrustProfileApiService;
import fr.ixvator.repositories.trust.profile.remote.mapper.TrustProfileMapper;

import javax.inject.Provider;

public final class TrustProfileRepositoryImpl_Factory implements Factory<TrustProfileRepositoryImpl> {
  private final Provider<TrustProfileApiService> apiServiceProvider;

  private final Provider<TrustProfileMapper> trustProfileMapperProvider;

  public TrustProfileRepositoryImpl_Factory(Provider<TrustProfileApiService> apiServiceProvider,
      Provider<TrustProfileMapper> trustProfileMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.trustProfileMapperProvider = trustProfileMapperProvider;
  }

  @Override
  public TrustProfileRepositoryImpl get() {
    // The service is fetched before the mapper and passed first, matching the constructor's
    // argument order.
    return new TrustProfileRepositoryImpl(apiServiceProvider.get(), trustProfileMapperProvider.get());
  }

  public static TrustProfileRepositoryImpl_Factory create(
      Provider<TrustProfileApiService> apiServiceProvider,
      Provider<TrustProfileMapper> trustProfileMapperProvider) {
    return new TrustProfileRepositoryImpl_Factory(apiServiceProvider, trustProfileMapperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a repository without any providers.
   */
  public static TrustProfileRepositoryImpl newTrustProfileRepositoryImpl(
      TrustProfileApiService apiService, TrustProfileMapper trustProfileMapper) {
    return new TrustProfileRepositoryImpl(apiService, trustProfileMapper);
  }
}
