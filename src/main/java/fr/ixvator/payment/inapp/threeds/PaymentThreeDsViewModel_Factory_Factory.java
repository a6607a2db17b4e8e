/*
 * Produces PaymentThreeDsViewModel.Factory objects for Dagger, each built around a PaymentUseCase
 * taken from the provider at the moment get is called. The constructor and create only store the
 * provider, so nothing is resolved until get runs, and each get returns a new Factory.
 */
package fr.ixvator.payment.inapp.threeds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.paymentusecase.PaymentUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentThreeDsViewModel_Factory_Factory implements Factory<PaymentThreeDsViewModel.Factory> {
  public final Provider<PaymentUseCase> paymentUseCaseProvider;

  public PaymentThreeDsViewModel_Factory_Factory(Provider<PaymentUseCase> paymentUseCaseProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
  }

  @Override
  public PaymentThreeDsViewModel.Factory get() {
    return newInstance(paymentUseCaseProvider.get());
  }

  public static PaymentThreeDsViewModel_Factory_Factory create(
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    return new PaymentThreeDsViewModel_Factory_Factory(paymentUseCaseProvider);
  }

  /**
   * Static path for building a Factory when the use case is already at hand, bypassing the
   * provider.
   */
  public static PaymentThreeDsViewModel.Factory newInstance(PaymentUseCase paymentUseCase) {
    return new PaymentThreeDsViewModel.Factory(paymentUseCase);
  }
}
