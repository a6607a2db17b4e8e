/*
 * Dagger factory that builds an AdOptionsPricingRepositoryImpl around an
 * AdOptionsPricingApiService. Each call to get asks the stored provider for a service and
 * constructs a new repository with it, so the factory itself keeps no repository instance.
 */
package fr.ixvator.repositories.adoptions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdOptionsPricingRepositoryImpl_Factory implements Factory<AdOptionsPricingRepositoryImpl> {
  private final Provider<AdOptionsPricingApiService> adOptionsPricingApiServiceProvider;

  public AdOptionsPricingRepositoryImpl_Factory(
      Provider<AdOptionsPricingApiService> adOptionsPricingApiServiceProvider) {
    this.adOptionsPricingApiServiceProvider = adOptionsPricingApiServiceProvider;
  }

  @Override
  public AdOptionsPricingRepositoryImpl get() {
    return new AdOptionsPricingRepositoryImpl(adOptionsPricingApiServiceProvider.get());
  }

  public static AdOptionsPricingRepositoryImpl_Factory create(
      Provider<AdOptionsPricingApiService> adOptionsPricingApiServiceProvider) {
    return new AdOptionsPricingRepositoryImpl_Factory(adOptionsPricingApiServiceProvider);
  }

  /**
   * Builds the repository straight from a service the caller already holds, without going through
   * the provider.
   */
  public static AdOptionsPricingRepositoryImpl newAdOptionsPricingRepositoryImpl(
      AdOptionsPricingApiService adOptionsPricingApiService) {
    return new AdOptionsPricingRepositoryImpl(adOptionsPricingApiService);
  }
}
