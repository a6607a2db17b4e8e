/*
 * Produces DepositLocationRepositoryImpl objects for Dagger, fed by a DepositLocationApiService
 * provider. The constructor or create stores the provider, and get() resolves it before calling
 * the static helper that runs the repository constructor.
 */
package fr.ixvator.repositories.newdeposit.repository;

import dagger.internal.Factory;

import fr.ixvator.repositories.newdeposit.api.DepositLocationApiService;

import javax.inject.Provider;

public final class DepositLocationRepositoryImpl_Factory implements Factory<DepositLocationRepositoryImpl> {
  private final Provider<DepositLocationApiService> locationsApiServiceProvider;

  /**
   * The provider is stored without a null check, so a null argument surfaces as a
   * NullPointerException only at the first get().
   */
  public DepositLocationRepositoryImpl_Factory(
      Provider<DepositLocationApiService> locationsApiServiceProvider) {
    this.locationsApiServiceProvider = locationsApiServiceProvider;
  }

  @Override
  public DepositLocationRepositoryImpl get() {
    return newDepositLocationRepositoryImpl(locationsApiServiceProvider.get());
  }

  public static DepositLocationRepositoryImpl_Factory create(
      Provider<DepositLocationApiService> locationsApiServiceProvider) {
    return new DepositLocationRepositoryImpl_Factory(locationsApiServiceProvider);
  }

  public static DepositLocationRepositoryImpl newDepositLocationRepositoryImpl(
      DepositLocationApiService locationsApiService) {
    return new DepositLocationRepositoryImpl(locationsApiService);
  }
}
