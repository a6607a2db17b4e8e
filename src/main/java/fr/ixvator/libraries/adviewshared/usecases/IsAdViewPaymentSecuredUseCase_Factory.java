/*
 * Creates IsAdViewPaymentSecuredUseCase for Dagger with an IsEligibleToP2PUseCase dependency. The
 * factory stores that dependency's Provider, and each get() resolves it and constructs the use
 * case through newInstance(); create() returns a new factory per call.
 */
package fr.ixvator.libraries.adviewshared.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.p2pcategories.IsEligibleToP2PUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsAdViewPaymentSecuredUseCase_Factory implements Factory<IsAdViewPaymentSecuredUseCase> {
  public final Provider<IsEligibleToP2PUseCase> isEligibleToP2PUseCaseProvider;

  public IsAdViewPaymentSecuredUseCase_Factory(
      Provider<IsEligibleToP2PUseCase> isEligibleToP2PUseCaseProvider) {
    this.isEligibleToP2PUseCaseProvider = isEligibleToP2PUseCaseProvider;
  }

  @Override
  public IsAdViewPaymentSecuredUseCase get() {
    return newInstance(isEligibleToP2PUseCaseProvider.get());
  }

  public static IsAdViewPaymentSecuredUseCase_Factory create(
      Provider<IsEligibleToP2PUseCase> isEligibleToP2PUseCaseProvider) {
    return new IsAdViewPaymentSecuredUseCase_Factory(isEligibleToP2PUseCaseProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold an
   * IsEligibleToP2PUseCase; get() also routes through it, so construction happens in one place.
   */
  public static IsAdViewPaymentSecuredUseCase newInstance(
      IsEligibleToP2PUseCase isEligibleToP2PUseCase) {
    return new IsAdViewPaymentSecuredUseCase(isEligibleToP2PUseCase);
  }
}
