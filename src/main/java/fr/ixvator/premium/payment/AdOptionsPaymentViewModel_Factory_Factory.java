/*
 * Supplies the AdOptionsPaymentViewModel.Factory type that the payment fragment receives as its
 * viewModelFactory field. Each get() pulls an AdOptionsPaymentUseCase from its provider and wraps
 * it in a new factory, while newFactory does the same from a use case the caller supplies.
 */
package fr.ixvator.premium.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdOptionsPaymentViewModel_Factory_Factory implements Factory<AdOptionsPaymentViewModel.Factory> {
  private final Provider<AdOptionsPaymentUseCase> adOptionsPaymentUseCaseProvider;

  public AdOptionsPaymentViewModel_Factory_Factory(
      Provider<AdOptionsPaymentUseCase> adOptionsPaymentUseCaseProvider) {
    this.adOptionsPaymentUseCaseProvider = adOptionsPaymentUseCaseProvider;
  }

  @Override
  public AdOptionsPaymentViewModel.Factory get() {
    // No instance is cached here, so two calls return two distinct factories.
    return new AdOptionsPaymentViewModel.Factory(adOptionsPaymentUseCaseProvider.get());
  }

  public static AdOptionsPaymentViewModel_Factory_Factory create(
      Provider<AdOptionsPaymentUseCase> adOptionsPaymentUseCaseProvider) {
    return new AdOptionsPaymentViewModel_Factory_Factory(adOptionsPaymentUseCaseProvider);
  }

  public static AdOptionsPaymentViewModel.Factory newFactory(
      AdOptionsPaymentUseCase adOptionsPaymentUseCase) {
    return new AdOptionsPaymentViewModel.Factory(adOptionsPaymentUseCase);
  }
}
