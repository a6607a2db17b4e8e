/*
 * Builds a PaymentCreditViewModel.Factory from a payment use case and a credit balance use case.
 * get pulls one value from each stored provider, payment first and balance second, and passes them
 * to newInstance, whose parameter order matches the Factory constructor. create and the public
 * constructor are two equivalent ways to wire the providers in, and neither calls a provider.
 */
package fr.ixvator.payment.inapp.credit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
    "KotlinInternalInJava"
})
public final class PaymentCreditViewModel_Factory_Factory implements Factory<PaymentCreditViewModel.Factory> {
  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<GetCreditBalanceUseCase> getCreditBalanceUseCaseProvider;

  public PaymentCreditViewModel_Factory_Factory(Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<GetCreditBalanceUseCase> getCreditBalanceUseCaseProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.getCreditBalanceUseCaseProvider = getCreditBalanceUseCaseProvider;
  }

  @Override
  public PaymentCreditViewModel.Factory get() {
    // Java evaluates the arguments left to right, so if paymentUseCaseProvider throws, the balance
    // provider is never queried and no Factory is built.
    return newInstance(paymentUseCaseProvider.get(), getCreditBalanceUseCaseProvider.get());
  }

  public static PaymentCreditViewModel_Factory_Factory create(
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<GetCreditBalanceUseCase> getCreditBalanceUseCaseProvider) {
    return new PaymentCreditViewModel_Factory_Factory(paymentUseCaseProvider, getCreditBalanceUseCaseProvider);
  }

  // Static so a caller that already holds both use cases can build a Factory without any
  // providers.
  public static PaymentCreditViewModel.Factory newInstance(PaymentUseCase paymentUseCase,
      GetCreditBalanceUseCase getCreditBalanceUseCase) {
    return new PaymentCreditViewModel.Factory(paymentUseCase, getCreditBalanceUseCase);
  }
}
