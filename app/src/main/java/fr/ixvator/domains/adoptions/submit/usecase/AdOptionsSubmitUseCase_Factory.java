/*
 * Builds AdOptionsSubmitUseCase for Dagger from a submit repository and an
 * IsPaymentEnabledWithShippingUseCase. create stores one provider for each, get reads both
 * providers and passes the results to newInstance, and newInstance is the direct constructor call
 * that callers already holding both objects can use.
 */
package fr.ixvator.domains.adoptions.submit.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.adoptions.pricing.usecase.IsPaymentEnabledWithShippingUseCase;
import fr.ixvator.domains.adoptions.submit.repository.AdOptionsSubmitRepository;

import javax.inject.Provider;

/**
 * Provides a factory for {@link AdOptionsSubmitUseCase}
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AdOptionsSubmitUseCase_Factory implements Factory<AdOptionsSubmitUseCase> {
  /**
   * Read on every get call; whether the same repository comes back each time depends on how this
   * provider is bound, not on this factory.
   */
  public final Provider<AdOptionsSubmitRepository> adOptionsSubmitRepositoryProvider;

  public final Provider<IsPaymentEnabledWithShippingUseCase> isPaymentEnabledWithShippingUseCaseProvider;

  public AdOptionsSubmitUseCase_Factory(
      Provider<AdOptionsSubmitRepository> adOptionsSubmitRepositoryProvider,
      Provider<IsPaymentEnabledWithShippingUseCase> isPaymentEnabledWithShippingUseCaseProvider) {
    this.adOptionsSubmitRepositoryProvider = adOptionsSubmitRepositoryProvider;
    this.isPaymentEnabledWithShippingUseCaseProvider = isPaymentEnabledWithShippingUseCaseProvider;
  }

  @Override
  public AdOptionsSubmitUseCase get() {
    // Both providers are read at this point, so each use case built here holds the objects they
    // returned for this call. The arguments follow the constructor's order: repository first, then
    // the payment check.
    return newInstance(adOptionsSubmitRepositoryProvider.get(), isPaymentEnabledWithShippingUseCaseProvider.get());
  }

  public static AdOptionsSubmitUseCase_Factory create(
      Provider<AdOptionsSubmitRepository> adOptionsSubmitRepositoryProvider,
      Provider<IsPaymentEnabledWithShippingUseCase> isPaymentEnabledWithShippingUseCaseProvider) {
    return new AdOptionsSubmitUseCase_Factory(adOptionsSubmitRepositoryProvider, isPaymentEnabledWithShippingUseCaseProvider);
  }

  /**
   * Takes ready objects rather than providers, so calling it reads no provider and builds a single
   * use case directly.
   */
  public static AdOptionsSubmitUseCase newInstance(AdOptionsSubmitRepository adOptionsSubmitRepository,
      IsPaymentEnabledWithShippingUseCase isPaymentEnabledWithShippingUseCase) {
    return new AdOptionsSubmitUseCase(adOptionsSubmitRepository, isPaymentEnabledWithShippingUseCase);
  }
}
