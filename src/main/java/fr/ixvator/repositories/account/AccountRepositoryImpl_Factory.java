/*
 * Assembles AccountRepositoryImpl from the app configuration, the account API service and the
 * authentication API service. The component builds the factory through create(). Each get()
 * resolves all three providers and hands their values to newInstance(), which calls the repository
 * constructor in the same order. No instance is held, so every get() yields a fresh repository.
 */
package fr.ixvator.repositories.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.account.api.AccountApiService;
import fr.ixvator.repositories.account.api.AuthentApiService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
  public final Provider<Configuration> configurationProvider;

  public final Provider<AccountApiService> accountApiProvider;

  public final Provider<AuthentApiService> authentApiServiceProvider;

  public AccountRepositoryImpl_Factory(Provider<Configuration> configurationProvider,
      Provider<AccountApiService> accountApiProvider,
      Provider<AuthentApiService> authentApiServiceProvider) {
    this.configurationProvider = configurationProvider;
    this.accountApiProvider = accountApiProvider;
    this.authentApiServiceProvider = authentApiServiceProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    // Provider order matches the constructor: configuration, account API, then authentication API.
    // The three types differ, so swapping two arguments would not compile.
    return newInstance(configurationProvider.get(), accountApiProvider.get(), authentApiServiceProvider.get());
  }

  public static AccountRepositoryImpl_Factory create(
      Provider<Configuration> configurationProvider, Provider<AccountApiService> accountApiProvider,
      Provider<AuthentApiService> authentApiServiceProvider) {
    return new AccountRepositoryImpl_Factory(configurationProvider, accountApiProvider, authentApiServiceProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller holding the three objects can build a
   * repository without any providers.
   */
  public static AccountRepositoryImpl newInstance(Configuration configuration,
      AccountApiService accountApi, AuthentApiService authentApiService) {
    return new AccountRepositoryImpl(configuration, accountApi, authentApiService);
  }
}
