/*
 * Dagger factory for DirectPaymentUseCase that keeps one provider for each constructor dependency.
 * On each get it asks every provider for a value and builds a new use case from them. create wraps
 * the four providers in a factory, while newDirectPaymentUseCase calls the constructor directly
 * with ready values.
 */
package fr.ixvator.dalbevia.usecase;

import dagger.internal.Factory;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.libraries.tokenprovider.TokenProvider;
import fr.ixvator.repositories.p2directpayment.DirectPaymentRepository;
import fr.ixvator.repositories.shipping.ShippingRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DirectPaymentUseCase_Factory implements Factory<DirectPaymentUseCase> {
  private final Provider<DirectPaymentRepository> directPaymentRepositoryProvider;

  private final Provider<ShippingRepository> shippingRepositoryProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<TokenProvider> tokenProvider;

  public DirectPaymentUseCase_Factory(
      Provider<DirectPaymentRepository> directPaymentRepositoryProvider,
      Provider<ShippingRepository> shippingRepositoryProvider,
      Provider<Configuration> configurationProvider, Provider<TokenProvider> tokenProvider) {
    this.directPaymentRepositoryProvider = directPaymentRepositoryProvider;
    this.shippingRepositoryProvider = shippingRepositoryProvider;
    this.configurationProvider = configurationProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public DirectPaymentUseCase get() {
    // Providers are queried in constructor order: payment repository, shipping repository,
    // configuration, token provider. Whether each one returns a shared or a fresh instance depends
    // on its binding, but the use case itself is always new.
    return newDirectPaymentUseCase(directPaymentRepositoryProvider.get(), shippingRepositoryProvider.get(), configurationProvider.get(), tokenProvider.get());
  }

  public static DirectPaymentUseCase_Factory create(
      Provider<DirectPaymentRepository> directPaymentRepositoryProvider,
      Provider<ShippingRepository> shippingRepositoryProvider,
      Provider<Configuration> configurationProvider, Provider<TokenProvider> tokenProvider) {
    // Only stores the providers; no dependency is requested until get runs.
    return new DirectPaymentUseCase_Factory(directPaymentRepositoryProvider, shippingRepositoryProvider, configurationProvider, tokenProvider);
  }

  public static DirectPaymentUseCase newDirectPaymentUseCase(
      DirectPaymentRepository directPaymentRepository, ShippingRepository shippingRepository,
      Configuration configuration, TokenProvider tokenProvider) {
    // Argument order must match the DirectPaymentUseCase constructor, which takes the two
    // repositories before the configuration and the token provider.
    return new DirectPaymentUseCase(directPaymentRepository, shippingRepository, configuration, tokenProvider);
  }
}
