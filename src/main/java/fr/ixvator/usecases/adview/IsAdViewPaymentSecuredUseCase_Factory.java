/*
 * Builds IsAdViewPaymentSecuredUseCase objects for Dagger from two eligibility use cases, one for
 * direct payment and one for P2P. create() stores both providers in a new factory. Each get()
 * resolves them and passes them to newInstance(), which hands them to the constructor in the same
 * order.
 */
package fr.ixvator.usecases.adview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.p2pcategories.IsEligibleToP2PUseCase;
import fr.ixvator.usescases.dalbevia.iseligibletodirectpayment.IsEligibleToDirectPaymentUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IsAdViewPaymentSecuredUseCase_Factory implements Factory<IsAdViewPaymentSecuredUseCase> {
  // Each eligibility provider is queried once per get(), so every new use case receives whatever
  // instance the provider returns at that moment.
  private final Provider<IsEligibleToDirectPaymentUseCase> isEligibleToDirectPaymentUseCaseProvider;

  private final Provider<IsEligibleToP2PUseCase> isEligibleToP2PUseCaseProvider;

  public IsAdViewPaymentSecuredUseCase_Factory(
      Provider<IsEligibleToDirectPaymentUseCase> isEligibleToDirectPaymentUseCaseProvider,
      Provider<IsEligibleToP2PUseCase> isEligibleToP2PUseCaseProvider) {
    this.isEligibleToDirectPaymentUseCaseProvider = isEligibleToDirectPaymentUseCaseProvider;
    this.isEligibleToP2PUseCaseProvider = isEligibleToP2PUseCaseProvider;
  }

  @Override
  public IsAdViewPaymentSecuredUseCase get() {
    // The direct-payment dependency is resolved before the P2P one. The two arguments have
    // different types, so a swapped order fails to compile instead of mixing up the eligibility
    // checks.
    return newInstance(isEligibleToDirectPaymentUseCaseProvider.get(), isEligibleToP2PUseCaseProvider.get());
  }

  public static IsAdViewPaymentSecuredUseCase_Factory create(
      Provider<IsEligibleToDirectPaymentUseCase> isEligibleToDirectPaymentUseCaseProvider,
      Provider<IsEligibleToP2PUseCase> isEligibleToP2PUseCaseProvider) {
    return new IsAdViewPaymentSecuredUseCase_Factory(isEligibleToDirectPaymentUseCaseProvider, isEligibleToP2PUseCaseProvider);
  }

  public static IsAdViewPaymentSecuredUseCase newInstance(
      IsEligibleToDirectPaymentUseCase isEligibleToDirectPaymentUseCase,
      IsEligibleToP2PUseCase isEligibleToP2PUseCase) {
    return new IsAdViewPaymentSecuredUseCase(isEligibleToDirectPaymentUseCase, isEligibleToP2PUseCase);
  }
}
