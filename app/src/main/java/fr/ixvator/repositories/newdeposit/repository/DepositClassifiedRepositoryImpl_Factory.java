/*
 * Supplies DepositClassifiedRepositoryImpl instances to Dagger by combining a Retrofit provider
 * and a DepositClassifiedApiService provider. Both providers are stored unchecked at construction.
 * Each get() resolves both and forwards them to the static helper, so a null provider only fails,
 * with a NullPointerException, when get() runs.
 */
package fr.ixvator.repositories.newdeposit.repository;

import dagger.internal.Factory;

import fr.ixvator.repositories.newdeposit.api.DepositClassifiedApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepositClassifiedRepositoryImpl_Factory implements Factory<DepositClassifiedRepositoryImpl> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DepositClassifiedApiService> apiProvider;

  public DepositClassifiedRepositoryImpl_Factory(Provider<Retrofit> retrofitProvider,
      Provider<DepositClassifiedApiService> apiProvider) {
    this.retrofitProvider = retrofitProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Java evaluates arguments left to right, so Retrofit is requested before the API service on
   * each call.
   */
  @Override
  public DepositClassifiedRepositoryImpl get() {
    return newDepositClassifiedRepositoryImpl(retrofitProvider.get(), apiProvider.get());
  }

  public static DepositClassifiedRepositoryImpl_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<DepositClassifiedApiService> apiProvider) {
    return new DepositClassifiedRepositoryImpl_Factory(retrofitProvider, apiProvider);
  }

  public static DepositClassifiedRepositoryImpl newDepositClassifiedRepositoryImpl(
      Retrofit retrofit, DepositClassifiedApiService api) {
    return new DepositClassifiedRepositoryImpl(retrofit, api);
  }
}
