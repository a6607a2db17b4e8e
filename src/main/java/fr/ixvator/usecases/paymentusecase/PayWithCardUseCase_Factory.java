/*
 * Assembles PayWithCardUseCase from two dependencies: get() resolves an AdyenUseCase and a
 * PaymentUseCase from their providers and hands both to newInstance, which calls the constructor.
 * Java evaluates arguments left to right, so the AdyenUseCase is obtained before the
 * PaymentUseCase on each call, and no result is cached.
 */
package fr.ixvator.usecases.paymentusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.adyenmanagement.AdyenUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayWithCardUseCase_Factory implements Factory<PayWithCardUseCase> {
  public final Provider<AdyenUseCase> adyenUseCaseProvider;

  public final Provider<PaymentUseCase> paymentUseCaseProvider;

  public PayWithCardUseCase_Factory(Provider<AdyenUseCase> adyenUseCaseProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    this.adyenUseCaseProvider = adyenUseCaseProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
  }

  @Override
  public PayWithCardUseCase get() {
    return newInstance(adyenUseCaseProvider.get(), paymentUseCaseProvider.get());
  }

  public static PayWithCardUseCase_Factory create(Provider<AdyenUseCase> adyenUseCaseProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    return new PayWithCardUseCase_Factory(adyenUseCaseProvider, paymentUseCaseProvider);
  }

  // Arguments are forwarded in the order the constructor takes them: the Adyen dependency first,
  // the payment use case second.
  public static PayWithCardUseCase newInstance(AdyenUseCase adyenUseCase,
      PaymentUseCase paymentUseCase) {
    return new PayWithCardUseCase(adyenUseCase, paymentUseCase);
  }
}
