/*
 * Dagger factory for DepositLocationRepositoryImpl, which depends only on
 * DepositLocationApiService. The provider is stored as given and is not resolved until get runs.
 * get then hands the resolved service to newInstance, which calls the constructor. Each get
 * therefore yields a new repository. create offers a static path to a factory for a given
 * provider.
 */
package fr.ixvator.repositories.deposit.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.repositories.deposit.api.DepositLocationApiService;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DepositLocationRepositoryImpl_Factory implements Factory<DepositLocationRepositoryImpl> {
  private final Provider<DepositLocationApiService> locationsApiServiceProvider;

  public DepositLocationRepositoryImpl_Factory(
      Provider<DepositLocationApiService> locationsApiServiceProvider) {
    this.locationsApiServiceProvider = locationsApiServiceProvider;
  }

  @Override
  public DepositLocationRepositoryImpl get() {
    // The provider is resolved on each call, so whatever it returns at that moment is used.
    return newInstance(locationsApiServiceProvider.get());
  }

  public static DepositLocationRepositoryImpl_Factory create(
      Provider<DepositLocationApiService> locationsApiServiceProvider) {
    return new DepositLocationRepositoryImpl_Factory(locationsApiServiceProvider);
  }

  public static DepositLocationRepositoryImpl newInstance(
      DepositLocationApiService locationsApiService) {
    return new DepositLocationRepositoryImpl(locationsApiService);
  }
}
