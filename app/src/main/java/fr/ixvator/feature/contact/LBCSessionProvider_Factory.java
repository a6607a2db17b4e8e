/*
 * Supplies LBCSessionProvider instances for Dagger injection, each built from a TokenProvider
 * obtained from the held Provider.
 */
package fr.ixvator.feature.contact;

import dagger.internal.Factory;

import fr.ixvator.libraries.tokenprovider.TokenProvider;

import javax.inject.Provider;

@SuppressWarnings("StringConcatenationInLoop")

public final class LBCSessionProvider_Factory implements Factory<LBCSessionProvider> {
  /**
   * This is queried on every get() call rather than once in the constructor.
   */
  private final Provider<TokenProvider> tokenProvider;

  public LBCSessionProvider_Factory(Provider<TokenProvider> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  @Override
  public LBCSessionProvider get() {
    // Each call builds a fresh LBCSessionProvider, so callers share no instance through this
    // factory.
    return new LBCSessionProvider(tokenProvider.get());
  }

  public static LBCSessionProvider_Factory create(Provider<TokenProvider> tokenProvider) {
    return new LBCSessionProvider_Factory(tokenProvider);
  }

  /**
   * Builds the session provider from a token provider already in hand.
   */
  public static LBCSessionProvider newLBCSessionProvider(TokenProvider tokenProvider) {
    return new LBCSessionProvider(tokenProvider);
  }
}
