/*
 * Creates DepositDefinitionsRepositoryImpl objects for Dagger from a Configuration provider and a
 * DepositFieldsApiService provider. create and the constructor only keep the providers, and get()
 * resolves them and hands the values to the static helper. That helper also lets callers that
 * already hold both objects build a repository directly, without providers.
 */
package fr.ixvator.repositories.newdeposit.repository;

import dagger.internal.Factory;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.repositories.newdeposit.api.DepositFieldsApiService;

import javax.inject.Provider;

public final class DepositDefinitionsRepositoryImpl_Factory implements Factory<DepositDefinitionsRepositoryImpl> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<DepositFieldsApiService> apiProvider;

  public DepositDefinitionsRepositoryImpl_Factory(
      Provider<Configuration> configurationProvider,
      Provider<DepositFieldsApiService> apiProvider) {
    this.configurationProvider = configurationProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Each call asks both providers afresh, configuration first, and returns a new repository, so
   * this factory itself shares nothing between calls.
   */
  @Override
  public DepositDefinitionsRepositoryImpl get() {
    return newDepositDefinitionsRepositoryImpl(configurationProvider.get(), apiProvider.get());
  }

  public static DepositDefinitionsRepositoryImpl_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<DepositFieldsApiService> apiProvider) {
    return new DepositDefinitionsRepositoryImpl_Factory(configurationProvider, apiProvider);
  }

  public static DepositDefinitionsRepositoryImpl newDepositDefinitionsRepositoryImpl(
      Configuration configuration, DepositFieldsApiService api) {
    return new DepositDefinitionsRepositoryImpl(configuration, api);
  }
}
