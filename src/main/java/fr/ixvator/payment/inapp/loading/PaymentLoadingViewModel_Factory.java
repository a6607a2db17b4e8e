/*
 * Builds PaymentLoadingViewModel instances that need a PaymentArgs value known only at call time,
 * alongside four use cases from the dependency graph. The constructor only stores the four
 * providers. get combines the caller's PaymentArgs with a fresh get() from each provider and
 * passes them to newInstance, which calls the view model's constructor.
 * PaymentLoadingViewModel_Factory_Impl adapts get to the view model's Factory interface, because
 * this class cannot be a plain provider while one argument comes from the caller.
 */
package fr.ixvator.payment.inapp.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.paymentcore.model.args.PaymentArgs;
import fr.ixvator.usecases.paymentusecase.GetEligiblePaymentMethodsUseCase;
import fr.ixvator.usecases.paymentusecase.GetSplitPaymentOrderUseCase;
import fr.ixvator.usecases.paymentusecase.IsSplitPaymentOptInUseCase;
import fr.ixvator.usecases.paymentusecase.PaymentUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentLoadingViewModel_Factory {
  // Each provider is read once per get call and never at construction, so the use cases are
  // resolved when a view model is built.
  public final Provider<PaymentUseCase> paymentUseCaseProvider;

  public final Provider<IsSplitPaymentOptInUseCase> isSplitPaymentEligibleUseCaseProvider;

  public final Provider<GetSplitPaymentOrderUseCase> getSplitPaymentOrderUseCaseProvider;

  public final Provider<GetEligiblePaymentMethodsUseCase> getEligiblePaymentMethodsUseCaseProvider;

  public PaymentLoadingViewModel_Factory(Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<IsSplitPaymentOptInUseCase> isSplitPaymentEligibleUseCaseProvider,
      Provider<GetSplitPaymentOrderUseCase> getSplitPaymentOrderUseCaseProvider,
      Provider<GetEligiblePaymentMethodsUseCase> getEligiblePaymentMethodsUseCaseProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.isSplitPaymentEligibleUseCaseProvider = isSplitPaymentEligibleUseCaseProvider;
    this.getSplitPaymentOrderUseCaseProvider = getSplitPaymentOrderUseCaseProvider;
    this.getEligiblePaymentMethodsUseCaseProvider = getEligiblePaymentMethodsUseCaseProvider;
  }

  // paymentArgs is passed through untouched; each call builds a new view model, so two calls with
  // the same args give two separate instances.
  public PaymentLoadingViewModel get(PaymentArgs paymentArgs) {
    return newInstance(paymentArgs, paymentUseCaseProvider.get(), isSplitPaymentEligibleUseCaseProvider.get(), getSplitPaymentOrderUseCaseProvider.get(), getEligiblePaymentMethodsUseCaseProvider.get());
  }

  public static PaymentLoadingViewModel_Factory create(Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<IsSplitPaymentOptInUseCase> isSplitPaymentEligibleUseCaseProvider,
      Provider<GetSplitPaymentOrderUseCase> getSplitPaymentOrderUseCaseProvider,
      Provider<GetEligiblePaymentMethodsUseCase> getEligiblePaymentMethodsUseCaseProvider) {
    return new PaymentLoadingViewModel_Factory(paymentUseCaseProvider, isSplitPaymentEligibleUseCaseProvider, getSplitPaymentOrderUseCaseProvider, getEligiblePaymentMethodsUseCaseProvider);
  }

  // Static so that callers already holding the use cases can build the view model without any
  // providers; the parameter order matches the view model's constructor.
  public static PaymentLoadingViewModel newInstance(PaymentArgs paymentArgs,
      PaymentUseCase paymentUseCase, IsSplitPaymentOptInUseCase isSplitPaymentEligibleUseCase,
      GetSplitPaymentOrderUseCase getSplitPaymentOrderUseCase,
      GetEligiblePaymentMethodsUseCase getEligiblePaymentMethodsUseCase) {
    return new PaymentLoadingViewModel(paymentArgs, paymentUseCase, isSplitPaymentEligibleUseCase, getSplitPaymentOrderUseCase, getEligiblePaymentMethodsUseCase);
  }
}
