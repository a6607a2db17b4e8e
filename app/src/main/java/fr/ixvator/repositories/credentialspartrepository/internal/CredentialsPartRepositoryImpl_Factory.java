/*
 * Builds a CredentialsPartRepositoryImpl for Dagger by pulling an ApiService and a Configuration
 * from their providers and passing them to the constructor. The static create method wraps the two
 * providers, get resolves them on each call, and newInstance is the direct construction path that
 * needs no providers.
 */
package fr.ixvator.repositories.credentialspartrepository.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CredentialsPartRepositoryImpl_Factory implements Factory<CredentialsPartRepositoryImpl> {
  /**
   * Queried once per get call; the factory holds no instance itself, so whether the same
   * ApiService is reused depends on how this provider is bound.
   */
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<Configuration> configurationProvider;

  public CredentialsPartRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Configuration> configurationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CredentialsPartRepositoryImpl get() {
    return newInstance(apiServiceProvider.get(), configurationProvider.get());
  }

  public static CredentialsPartRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Configuration> configurationProvider) {
    return new CredentialsPartRepositoryImpl_Factory(apiServiceProvider, configurationProvider);
  }

  public static CredentialsPartRepositoryImpl newInstance(ApiService apiService,
      Configuration configuration) {
    return new CredentialsPartRepositoryImpl(apiService, configuration);
  }
}
