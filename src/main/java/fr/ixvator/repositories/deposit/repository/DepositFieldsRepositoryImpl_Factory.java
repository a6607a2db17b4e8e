/*
 * Dagger factory for DepositFieldsRepositoryImpl, built from a provider of
 * DepositFieldsApiService. get reads the provider when called and passes the service to
 * newInstance. newInstance constructs a new repository each time. create returns a factory bound
 * to the given provider.
 */
package fr.ixvator.repositories.deposit.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.repositories.deposit.api.DepositFieldsApiService;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DepositFieldsRepositoryImpl_Factory implements Factory<DepositFieldsRepositoryImpl> {
  private final Provider<DepositFieldsApiService> apiProvider;

  public DepositFieldsRepositoryImpl_Factory(Provider<DepositFieldsApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DepositFieldsRepositoryImpl get() {
    // Nothing is cached here, so repeated calls produce distinct repositories.
    return newInstance(apiProvider.get());
  }

  public static DepositFieldsRepositoryImpl_Factory create(
      Provider<DepositFieldsApiService> apiProvider) {
    return new DepositFieldsRepositoryImpl_Factory(apiProvider);
  }

  public static DepositFieldsRepositoryImpl newInstance(DepositFieldsApiService api) {
    return new DepositFieldsRepositoryImpl(api);
  }
}
