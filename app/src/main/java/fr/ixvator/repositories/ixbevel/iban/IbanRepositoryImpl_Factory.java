/*
 * Builds IbanRepositoryImpl objects from two injected providers, one for Configuration and one for
 * IbanApiService. Both are read only when get() runs, so each call picks up whatever those
 * providers return at that moment.
 */
package fr.ixvator.repositories.ixbevel.iban;

import dagger.internal.Factory;

import fr.ixvator.common.configurations.Configuration;

import javax.inject.Provider;

public final class IbanRepositoryImpl_Factory implements Factory<IbanRepositoryImpl> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<IbanApiService> apiServiceProvider;

  public IbanRepositoryImpl_Factory(Provider<Configuration> configurationProvider,
      Provider<IbanApiService> apiServiceProvider) {
    this.configurationProvider = configurationProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IbanRepositoryImpl get() {
    // Arguments go in constructor order, configuration then API service, and each call returns a
    // new repository.
    return new IbanRepositoryImpl(configurationProvider.get(), apiServiceProvider.get());
  }

  public static IbanRepositoryImpl_Factory create(Provider<Configuration> configurationProvider,
      Provider<IbanApiService> apiServiceProvider) {
    return new IbanRepositoryImpl_Factory(configurationProvider, apiServiceProvider);
  }

  /**
   * Builds without providers, for callers that already hold both objects.
   */
  public static IbanRepositoryImpl newIbanRepositoryImpl(Configuration configuration,
      IbanApiService apiService) {
    return new IbanRepositoryImpl(configuration, apiService);
  }
}
