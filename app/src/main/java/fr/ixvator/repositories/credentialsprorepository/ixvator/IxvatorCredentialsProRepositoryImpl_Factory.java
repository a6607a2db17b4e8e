/*
 * Dagger factory that assembles IxvatorCredentialsProRepositoryImpl from an API service and the
 * application Configuration. Each get() call resolves both providers, API first and then
 * configuration, and constructs a new repository because the class declares no scope. The static
 * create() and newInstance() mirror the constructor and get() for callers that hold either
 * providers or plain values.
 */
package fr.ixvator.repositories.credentialsprorepository.ixvator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IxvatorCredentialsProRepositoryImpl_Factory implements Factory<IxvatorCredentialsProRepositoryImpl> {
  public final Provider<IxvatorApiService> apiProvider;

  public final Provider<Configuration> configurationProvider;

  public IxvatorCredentialsProRepositoryImpl_Factory(Provider<IxvatorApiService> apiProvider,
      Provider<Configuration> configurationProvider) {
    this.apiProvider = apiProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public IxvatorCredentialsProRepositoryImpl get() {
    // Both dependencies are fetched again on each call, so whether they are shared between
    // repositories depends on how their own bindings are scoped, not on this factory.
    return newInstance(apiProvider.get(), configurationProvider.get());
  }

  public static IxvatorCredentialsProRepositoryImpl_Factory create(
      Provider<IxvatorApiService> apiProvider, Provider<Configuration> configurationProvider) {
    return new IxvatorCredentialsProRepositoryImpl_Factory(apiProvider, configurationProvider);
  }

  public static IxvatorCredentialsProRepositoryImpl newInstance(IxvatorApiService api,
      Configuration configuration) {
    return new IxvatorCredentialsProRepositoryImpl(api, configuration);
  }
}
