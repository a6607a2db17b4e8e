/*
 * Builds PaymentThreeDsViewModel instances from two values supplied at call time, a PaymentArgs
 * and a PaymentPay.ThreeDs, plus a PaymentUseCase taken from the stored provider. get reads the
 * provider on every call and passes all three to newInstance, which calls the constructor.
 * PaymentThreeDsViewModel_Factory_Impl exposes get through the view model's Factory interface.
 */
package fr.ixvator.payment.inapp.threeds;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.paymentcore.model.PaymentPay;
import fr.ixvator.libraries.paymentcore.model.args.PaymentArgs;
import fr.ixvator.usecases.paymentusecase.PaymentUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentThreeDsViewModel_Factory {
  public final Provider<PaymentUseCase> paymentUseCaseProvider;

  public PaymentThreeDsViewModel_Factory(Provider<PaymentUseCase> paymentUseCaseProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
  }

  // Both values from the caller are passed through untouched, and each call produces a new view
  // model.
  public PaymentThreeDsViewModel get(PaymentArgs paymentArgs, PaymentPay.ThreeDs threeDs) {
    return newInstance(paymentArgs, threeDs, paymentUseCaseProvider.get());
  }

  public static PaymentThreeDsViewModel_Factory create(
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    return new PaymentThreeDsViewModel_Factory(paymentUseCaseProvider);
  }

  public static PaymentThreeDsViewModel newInstance(PaymentArgs paymentArgs,
      PaymentPay.ThreeDs threeDs, PaymentUseCase paymentUseCase) {
    return new PaymentThreeDsViewModel(paymentArgs, threeDs, paymentUseCase);
  }
}
