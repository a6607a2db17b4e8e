/*
 * Builds PaymentCreditViewModelOld objects that need two injected use cases plus a PaymentOrder
 * known only at runtime. The use-case providers are stored at construction. get takes the order
 * from the caller, fetches a PaymentUseCase and a GetCreditBalanceUseCase, and passes all three to
 * newInstance, which calls the view model constructor. PaymentCreditViewModelOld_Factory_Impl
 * wraps this class to expose it as PaymentCreditViewModelOld.Factory.
 */
package fr.ixvator.payment.inapp.credit;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.paymentcore.model.PaymentOrder;
import fr.ixvator.usecases.paymentusecase.GetCreditBalanceUseCase;
import fr.ixvator.usecases.paymentusecase.PaymentUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PaymentCreditViewModelOld_Factory {
  public final Provider<PaymentUseCase> paymentUseCaseProvider;

  public final Provider<GetCreditBalanceUseCase> getCreditBalanceUseCaseProvider;

  public PaymentCreditViewModelOld_Factory(Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<GetCreditBalanceUseCase> getCreditBalanceUseCaseProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.getCreditBalanceUseCaseProvider = getCreditBalanceUseCaseProvider;
  }

  // Both providers are queried on every call, so two orders give two view models, each built from
  // its own get results; the order is passed through unchanged.
  public PaymentCreditViewModelOld get(PaymentOrder paymentOrder) {
    return newInstance(paymentUseCaseProvider.get(), getCreditBalanceUseCaseProvider.get(), paymentOrder);
  }

  public static PaymentCreditViewModelOld_Factory create(
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<GetCreditBalanceUseCase> getCreditBalanceUseCaseProvider) {
    return new PaymentCreditViewModelOld_Factory(paymentUseCaseProvider, getCreditBalanceUseCaseProvider);
  }

  public static PaymentCreditViewModelOld newInstance(PaymentUseCase paymentUseCase,
      GetCreditBalanceUseCase getCreditBalanceUseCase, PaymentOrder paymentOrder) {
    return new PaymentCreditViewModelOld(paymentUseCase, getCreditBalanceUseCase, paymentOrder);
  }
}
