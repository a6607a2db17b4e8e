/*
 * Dagger factory that builds a RefreshTokenAuthenticator from six providers. create only wraps the
 * providers, and dependencies are resolved when get runs. get builds a new authenticator on each
 * call; the Singleton in the scope metadata is applied by the component, not by this class.
 * newInstance offers the same construction from instances a caller already holds.
 */
package fr.ixvator.libraries.network.interceptors;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.jwt.JwtInteractor;
import fr.ixvator.libraries.logouteventhandler.LogoutEventHandler;
import fr.ixvator.libraries.network.injection.RefreshTokenAuthenticatorHttpCall;
import fr.ixvator.libraries.tokenprovider.TokenProvider;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RefreshTokenAuthenticator_Factory implements Factory<RefreshTokenAuthenticator> {
  /**
   * Providers, not instances, are stored, so nothing is resolved until get is called.
   */
  private final Provider<Json> jsonProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<JwtInteractor> jwtInteractorProvider;

  private final Provider<RefreshTokenAuthenticatorHttpCall> refreshTokenAuthenticatorHttpCallProvider;

  private final Provider<LogoutEventHandler> logoutEventHandlerProvider;

  public RefreshTokenAuthenticator_Factory(Provider<Json> jsonProvider,
      Provider<Configuration> configurationProvider, Provider<TokenProvider> tokenProvider,
      Provider<JwtInteractor> jwtInteractorProvider,
      Provider<RefreshTokenAuthenticatorHttpCall> refreshTokenAuthenticatorHttpCallProvider,
      Provider<LogoutEventHandler> logoutEventHandlerProvider) {
    this.jsonProvider = jsonProvider;
    this.configurationProvider = configurationProvider;
    this.tokenProvider = tokenProvider;
    this.jwtInteractorProvider = jwtInteractorProvider;
    this.refreshTokenAuthenticatorHttpCallProvider = refreshTokenAuthenticatorHttpCallProvider;
    this.logoutEventHandlerProvider = logoutEventHandlerProvider;
  }

  @Override
  public RefreshTokenAuthenticator get() {
    // Five dependencies are fetched from their providers right away. The logout handler is passed
    // through DoubleCheck.lazy, so its provider is not called until the authenticator first calls
    // get on the Lazy, and that result is then reused for this authenticator.
    return newInstance(jsonProvider.get(), configurationProvider.get(), tokenProvider.get(), jwtInteractorProvider.get(), refreshTokenAuthenticatorHttpCallProvider.get(), DoubleCheck.lazy(logoutEventHandlerProvider));
  }

  public static RefreshTokenAuthenticator_Factory create(Provider<Json> jsonProvider,
      Provider<Configuration> configurationProvider, Provider<TokenProvider> tokenProvider,
      Provider<JwtInteractor> jwtInteractorProvider,
      Provider<RefreshTokenAuthenticatorHttpCall> refreshTokenAuthenticatorHttpCallProvider,
      Provider<LogoutEventHandler> logoutEventHandlerProvider) {
    // No provider is called here; the factory only keeps them for later get calls.
    return new RefreshTokenAuthenticator_Factory(jsonProvider, configurationProvider, tokenProvider, jwtInteractorProvider, refreshTokenAuthenticatorHttpCallProvider, logoutEventHandlerProvider);
  }

  public static RefreshTokenAuthenticator newInstance(Json json, Configuration configuration,
      TokenProvider tokenProvider, JwtInteractor jwtInteractor,
      RefreshTokenAuthenticatorHttpCall refreshTokenAuthenticatorHttpCall,
      Lazy<LogoutEventHandler> logoutEventHandler) {
    // Arguments are forwarded in the same order. The handler stays a Lazy, so the authenticator
    // decides when it is built.
    return new RefreshTokenAuthenticator(json, configuration, tokenProvider, jwtInteractor, refreshTokenAuthenticatorHttpCall, logoutEventHandler);
  }
}
