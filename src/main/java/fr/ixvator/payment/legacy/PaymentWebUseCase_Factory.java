/*
 * Creates PaymentWebUseCase instances for Dagger from four providers: context, configuration,
 * token provider and payment repository. The providers are stored when the factory is built, and
 * each get call resolves all four in constructor order and hands them to newInstance. The static
 * create and newInstance methods let the injection graph build the factory or the use case
 * directly.
 */
package fr.ixvator.payment.legacy;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.tokenprovider.TokenProvider;
import fr.ixvator.repositories.payment.PaymentRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentWebUseCase_Factory implements Factory<PaymentWebUseCase> {
  /**
   * Providers are kept unresolved, so dependencies are fetched at each get call and not when the
   * factory is constructed.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public PaymentWebUseCase_Factory(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider, Provider<TokenProvider> tokenProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.tokenProvider = tokenProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PaymentWebUseCase get() {
    // Nothing is cached here, so two get calls produce two distinct use case objects, and each
    // call asks every provider again.
    return newInstance(contextProvider.get(), configurationProvider.get(), tokenProvider.get(), paymentRepositoryProvider.get());
  }

  public static PaymentWebUseCase_Factory create(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider, Provider<TokenProvider> tokenProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PaymentWebUseCase_Factory(contextProvider, configurationProvider, tokenProvider, paymentRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, with no provider involved.
   */
  public static PaymentWebUseCase newInstance(Context context, Configuration configuration,
      TokenProvider tokenProvider, PaymentRepository paymentRepository) {
    return new PaymentWebUseCase(context, configuration, tokenProvider, paymentRepository);
  }
}
