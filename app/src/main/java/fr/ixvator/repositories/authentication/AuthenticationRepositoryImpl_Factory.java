/*
 * Supplies AuthenticationRepositoryImpl instances to Dagger from two providers, a Configuration
 * and an AuthenticationApiService. get() reads both providers and hands the values to newInstance,
 * which calls the constructor, while create wraps given providers in a new factory.
 */
package fr.ixvator.repositories.authentication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.logouteventmanager.handlers.AuthenticationApiService;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AuthenticationRepositoryImpl_Factory implements Factory<AuthenticationRepositoryImpl> {
  /**
   * Read again on each get() call, so the repository receives whatever this provider returns at
   * that moment.
   */
  public final Provider<Configuration> configurationProvider;

  public final Provider<AuthenticationApiService> authenticationApiProvider;

  public AuthenticationRepositoryImpl_Factory(Provider<Configuration> configurationProvider,
      Provider<AuthenticationApiService> authenticationApiProvider) {
    this.configurationProvider = configurationProvider;
    this.authenticationApiProvider = authenticationApiProvider;
  }

  @Override
  public AuthenticationRepositoryImpl get() {
    // The configuration provider is read before the API provider, and with no scope on this
    // factory each call yields a separate repository.
    return newInstance(configurationProvider.get(), authenticationApiProvider.get());
  }

  public static AuthenticationRepositoryImpl_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<AuthenticationApiService> authenticationApiProvider) {
    return new AuthenticationRepositoryImpl_Factory(configurationProvider, authenticationApiProvider);
  }

  public static AuthenticationRepositoryImpl newInstance(Configuration configuration,
      AuthenticationApiService authenticationApi) {
    return new AuthenticationRepositoryImpl(configuration, authenticationApi);
  }
}
