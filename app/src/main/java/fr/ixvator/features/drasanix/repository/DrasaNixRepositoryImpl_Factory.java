/*
 * Builds DrasaNixRepositoryImpl instances for Dagger. get takes a DrasaNixApiService from the
 * stored provider on each call and passes it to newInstance, which calls the repository
 * constructor directly.
 */
package fr.ixvator.features.drasanix.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrasaNixRepositoryImpl_Factory implements Factory<DrasaNixRepositoryImpl> {
  public final Provider<DrasaNixApiService> drasaNixApiServiceProvider;

  public DrasaNixRepositoryImpl_Factory(
      Provider<DrasaNixApiService> drasaNixApiServiceProvider) {
    this.drasaNixApiServiceProvider = drasaNixApiServiceProvider;
  }

  @Override
  public DrasaNixRepositoryImpl get() {
    // The service is resolved at call time, not when the factory is built, so the provider's own
    // scoping decides whether repositories share one service.
    return newInstance(drasaNixApiServiceProvider.get());
  }

  public static DrasaNixRepositoryImpl_Factory create(
      Provider<DrasaNixApiService> drasaNixApiServiceProvider) {
    return new DrasaNixRepositoryImpl_Factory(drasaNixApiServiceProvider);
  }

  public static DrasaNixRepositoryImpl newInstance(
      DrasaNixApiService drasaNixApiService) {
    return new DrasaNixRepositoryImpl(drasaNixApiService);
  }
}
