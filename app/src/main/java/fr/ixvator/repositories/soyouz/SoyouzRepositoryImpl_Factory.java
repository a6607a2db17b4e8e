/*
 * Supplies SoyouzRepositoryImpl objects to Dagger from a SoyouzApiService provider, either through
 * get() or through a static helper that takes the service directly.
 */
package fr.ixvator.repositories.soyouz;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoyouzRepositoryImpl_Factory implements Factory<SoyouzRepositoryImpl> {
  private final Provider<SoyouzApiService> soyouzApiServiceProvider;

  public SoyouzRepositoryImpl_Factory(Provider<SoyouzApiService> soyouzApiServiceProvider) {
    this.soyouzApiServiceProvider = soyouzApiServiceProvider;
  }

  @Override
  public SoyouzRepositoryImpl get() {
    // Pulls the service at call time rather than in the constructor, so the provider is not
    // touched until a repository is needed.
    return new SoyouzRepositoryImpl(soyouzApiServiceProvider.get());
  }

  public static SoyouzRepositoryImpl_Factory create(
      Provider<SoyouzApiService> soyouzApiServiceProvider) {
    return new SoyouzRepositoryImpl_Factory(soyouzApiServiceProvider);
  }

  public static SoyouzRepositoryImpl newSoyouzRepositoryImpl(SoyouzApiService soyouzApiService) {
    return new SoyouzRepositoryImpl(soyouzApiService);
  }
}
