/*
 * Produces PayWithInstallmentsUseCase objects that depend on a PaymentUseCase: get() obtains it
 * from the stored provider and hands it to newInstance, which calls the constructor. Each get()
 * builds a fresh use case.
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
public final class PayWithInstallmentsUseCase_Factory implements Factory<PayWithInstallmentsUseCase> {
  public final Provider<PaymentUseCase> paymentUseCaseProvider;

  // The provider is kept as is; no PaymentUseCase is requested until get() runs, and a null
  // provider would only fail there.
  public PayWithInstallmentsUseCase_Factory(Provider<PaymentUseCase> paymentUseCaseProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
  }

  @Override
  public PayWithInstallmentsUseCase get() {
    return newInstance(paymentUseCaseProvider.get());
  }

  public static PayWithInstallmentsUseCase_Factory create(
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    return new PayWithInstallmentsUseCase_Factory(paymentUseCaseProvider);
  }

  public static PayWithInstallmentsUseCase newInstance(PaymentUseCase paymentUseCase) {
    return new PayWithInstallmentsUseCase(paymentUseCase);
  }
}
