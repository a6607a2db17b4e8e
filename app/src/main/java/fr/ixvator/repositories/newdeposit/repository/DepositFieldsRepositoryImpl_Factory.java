/*
 * Turns a provider of DepositFieldsApiService into DepositFieldsRepositoryImpl instances for
 * Dagger: get() fetches the service and passes it to the static helper, which calls the
 * constructor.
 */
package fr.ixvator.repositories.newdeposit.repository;

import dagger.internal.Factory;

import fr.ixvator.repositories.newdeposit.api.DepositFieldsApiService;

import javax.inject.Provider;

public final class DepositFieldsRepositoryImpl_Factory implements Factory<DepositFieldsRepositoryImpl> {
  private final Provider<DepositFieldsApiService> apiProvider;

  public DepositFieldsRepositoryImpl_Factory(Provider<DepositFieldsApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * No instance is kept here, so two calls give two repositories, which share an API service only
   * if the provider returns the same one.
   */
  @Override
  public DepositFieldsRepositoryImpl get() {
    return newDepositFieldsRepositoryImpl(apiProvider.get());
  }

  public static DepositFieldsRepositoryImpl_Factory create(
      Provider<DepositFieldsApiService> apiProvider) {
    return new DepositFieldsRepositoryImpl_Factory(apiProvider);
  }

  public static DepositFieldsRepositoryImpl newDepositFieldsRepositoryImpl(
      DepositFieldsApiService api) {
    return new DepositFieldsRepositoryImpl(api);
  }
}
