/*
 * Dagger factory for DepositDefinitionsRepositoryImpl. Its single dependency has the
 * DepositFieldsApiService type, the same one the fields repository factory uses. get resolves the
 * provider on each call and builds a new repository through newInstance. create wraps a given
 * provider in a factory.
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
public final class DepositDefinitionsRepositoryImpl_Factory implements Factory<DepositDefinitionsRepositoryImpl> {
  private final Provider<DepositFieldsApiService> apiProvider;

  public DepositDefinitionsRepositoryImpl_Factory(Provider<DepositFieldsApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DepositDefinitionsRepositoryImpl get() {
    // A new repository is returned on each get, and the provider is consulted again every time.
    return newInstance(apiProvider.get());
  }

  public static DepositDefinitionsRepositoryImpl_Factory create(
      Provider<DepositFieldsApiService> apiProvider) {
    return new DepositDefinitionsRepositoryImpl_Factory(apiProvider);
  }

  public static DepositDefinitionsRepositoryImpl newInstance(DepositFieldsApiService api) {
    return new DepositDefinitionsRepositoryImpl(api);
  }
}
