/*
 * Supplies PayWithEWalletUseCase objects, built on top of a PaymentUseCase rather than a
 * repository: get() resolves the PaymentUseCase from its provider and passes it through
 * newInstance to the constructor, giving a new instance per call.
 */
package fr.ixvator.usecases.paymentusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayWithEWalletUseCase_Factory implements Factory<PayWithEWalletUseCase> {
  public final Provider<PaymentUseCase> paymentUseCaseProvider;

  public PayWithEWalletUseCase_Factory(Provider<PaymentUseCase> paymentUseCaseProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
  }

  @Override
  public PayWithEWalletUseCase get() {
    // The PaymentUseCase is looked up on every call, not once when the factory is made.
    return newInstance(paymentUseCaseProvider.get());
  }

  public static PayWithEWalletUseCase_Factory create(
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    return new PayWithEWalletUseCase_Factory(paymentUseCaseProvider);
  }

  public static PayWithEWalletUseCase newInstance(PaymentUseCase paymentUseCase) {
    return new PayWithEWalletUseCase(paymentUseCase);
  }
}
