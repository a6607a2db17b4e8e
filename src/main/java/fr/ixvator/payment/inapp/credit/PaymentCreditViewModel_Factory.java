/*
 * Builds PaymentCreditViewModel objects from a PayWithCreditUseCase and a GetCreditBalanceUseCase
 * supplied by injection, plus a SplitPaymentOrder supplied by the caller. The providers are stored
 * at construction. get fetches one use case of each and forwards them with the order to
 * newInstance, which calls the view model constructor. PaymentCreditViewModel_Factory_Impl exposes
 * get as PaymentCreditViewModel.Factory.create.
 */
package fr.ixvator.payment.inapp.credit;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder;
import fr.ixvator.usecases.paymentusecase.GetCreditBalanceUseCase;
import fr.ixvator.usecases.paymentusecase.PayWithCreditUseCase;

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
public final class PaymentCreditViewModel_Factory {
  public final Provider<PayWithCreditUseCase> payWithCreditUseCaseProvider;

  public final Provider<GetCreditBalanceUseCase> getCreditBalanceUseCaseProvider;

  public PaymentCreditViewModel_Factory(
      Provider<PayWithCreditUseCase> payWithCreditUseCaseProvider,
      Provider<GetCreditBalanceUseCase> getCreditBalanceUseCaseProvider) {
    this.payWithCreditUseCaseProvider = payWithCreditUseCaseProvider;
    this.getCreditBalanceUseCaseProvider = getCreditBalanceUseCaseProvider;
  }

  // Unlike the PaymentOrder variant, this takes a SplitPaymentOrder and uses PayWithCreditUseCase
  // in place of PaymentUseCase; each call queries both providers again before building the view
  // model.
  public PaymentCreditViewModel get(SplitPaymentOrder paymentOrder) {
    return newInstance(payWithCreditUseCaseProvider.get(), getCreditBalanceUseCaseProvider.get(), paymentOrder);
  }

  public static PaymentCreditViewModel_Factory create(
      Provider<PayWithCreditUseCase> payWithCreditUseCaseProvider,
      Provider<GetCreditBalanceUseCase> getCreditBalanceUseCaseProvider) {
    return new PaymentCreditViewModel_Factory(payWithCreditUseCaseProvider, getCreditBalanceUseCaseProvider);
  }

  public static PaymentCreditViewModel newInstance(PayWithCreditUseCase payWithCreditUseCase,
      GetCreditBalanceUseCase getCreditBalanceUseCase, SplitPaymentOrder paymentOrder) {
    return new PaymentCreditViewModel(payWithCreditUseCase, getCreditBalanceUseCase, paymentOrder);
  }
}
