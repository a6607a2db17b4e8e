/*
 * Builds an AdOptionsPaymentUseCase from a Configuration and a TokenProvider. get() resolves both
 * providers and constructs a new use case on every call, with no caching in this class. create
 * wraps a pair of providers, while newAdOptionsPaymentUseCase skips providers when the caller
 * already has both values.
 */
package fr.ixvator.premium.payment;

import dagger.internal.Factory;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.libraries.tokenprovider.TokenProvider;

import javax.inject.Provider;

public final class AdOptionsPaymentUseCase_Factory implements Factory<AdOptionsPaymentUseCase> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<TokenProvider> tokenProvider;

  public AdOptionsPaymentUseCase_Factory(Provider<Configuration> configurationProvider,
      Provider<TokenProvider> tokenProvider) {
    this.configurationProvider = configurationProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public AdOptionsPaymentUseCase get() {
    // Java evaluates arguments left to right, so the configuration provider is queried before the
    // token provider.
    return new AdOptionsPaymentUseCase(configurationProvider.get(), tokenProvider.get());
  }

  public static AdOptionsPaymentUseCase_Factory create(
      Provider<Configuration> configurationProvider, Provider<TokenProvider> tokenProvider) {
    return new AdOptionsPaymentUseCase_Factory(configurationProvider, tokenProvider);
  }

  public static AdOptionsPaymentUseCase newAdOptionsPaymentUseCase(Configuration configuration,
      TokenProvider tokenProvider) {
    return new AdOptionsPaymentUseCase(configuration, tokenProvider);
  }
}
