/*
 * Builds AuthenticatorInterceptor objects for Dagger, each holding a TokenProvider resolved from
 * the injected provider when get runs. The factory stores only the provider, so no TokenProvider
 * is looked up before get. newInstance is the direct path for callers that already have one.
 */
package fr.ixvator.libraries.network.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.tokenprovider.TokenProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticatorInterceptor_Factory implements Factory<AuthenticatorInterceptor> {
  public final Provider<TokenProvider> tokenProvider;

  public AuthenticatorInterceptor_Factory(Provider<TokenProvider> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  @Override
  public AuthenticatorInterceptor get() {
    return newInstance(tokenProvider.get());
  }

  public static AuthenticatorInterceptor_Factory create(Provider<TokenProvider> tokenProvider) {
    return new AuthenticatorInterceptor_Factory(tokenProvider);
  }

  public static AuthenticatorInterceptor newInstance(TokenProvider tokenProvider) {
    return new AuthenticatorInterceptor(tokenProvider);
  }
}
