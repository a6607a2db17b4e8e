/*
 * Supplies DepositPaymentOrderRepositoryImpl instances to Dagger from a
 * DepositPaymentOrderApiService provider, which get() resolves and passes to the static helper
 * around the constructor.
 */
package fr.ixvator.repositories.newdeposit.repository;

import dagger.internal.Factory;

import fr.ixvator.repositories.newdeposit.api.DepositPaymentOrderApiService;

import javax.inject.Provider;

public final class DepositPaymentOrderRepositoryImpl_Factory implements Factory<DepositPaymentOrderRepositoryImpl> {
  private final Provider<DepositPaymentOrderApiService> apiProvider;

  public DepositPaymentOrderRepositoryImpl_Factory(
      Provider<DepositPaymentOrderApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DepositPaymentOrderRepositoryImpl get() {
    return newDepositPaymentOrderRepositoryImpl(apiProvider.get());
  }

  public static DepositPaymentOrderRepositoryImpl_Factory create(
      Provider<DepositPaymentOrderApiService> apiProvider) {
    return new DepositPaymentOrderRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Takes an already resolved service, so code holding one can build a repository without a
   * provider; it does no checks of its own and simply delegates to the constructor.
   */
  public static DepositPaymentOrderRepositoryImpl newDepositPaymentOrderRepositoryImpl(
      DepositPaymentOrderApiService api) {
    return new DepositPaymentOrderRepositoryImpl(api);
  }
}
