/*
 * Builds a PaymentLoadingViewModel.Factory from a saved-card lookup, the payment use case and a
 * string provider. get asks each stored provider for a value in that order and passes the three to
 * newInstance, which forwards them unchanged to the Factory constructor. Nothing is cached: every
 * get call queries all three providers again and creates a separate Factory.
 */
package fr.ixvator.payment.inapp.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.android.string.StringProvider;
import fr.ixvator.usecases.paymentusecase.PaymentUseCase;
import fr.ixvator.usecases.savedpaymentcard.GetSavedCardUseCase;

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
public final class PaymentLoadingViewModel_Factory_Factory implements Factory<PaymentLoadingViewModel.Factory> {
  private final Provider<GetSavedCardUseCase> getSavedCardUseCaseProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  // Named without the Provider suffix the other fields carry, yet it is likewise a javax.inject
  // Provider, here of a StringProvider; get calls its get to obtain the StringProvider itself.
  private final Provider<StringProvider> stringProvider;

  public PaymentLoadingViewModel_Factory_Factory(
      Provider<GetSavedCardUseCase> getSavedCardUseCaseProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider, Provider<StringProvider> stringProvider) {
    this.getSavedCardUseCaseProvider = getSavedCardUseCaseProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PaymentLoadingViewModel.Factory get() {
    return newInstance(getSavedCardUseCaseProvider.get(), paymentUseCaseProvider.get(), stringProvider.get());
  }

  public static PaymentLoadingViewModel_Factory_Factory create(
      Provider<GetSavedCardUseCase> getSavedCardUseCaseProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider, Provider<StringProvider> stringProvider) {
    return new PaymentLoadingViewModel_Factory_Factory(getSavedCardUseCaseProvider, paymentUseCaseProvider, stringProvider);
  }

  // Static so a Factory can be built from instances already held, without going through the
  // providers.
  public static PaymentLoadingViewModel.Factory newInstance(
      GetSavedCardUseCase getSavedCardUseCase, PaymentUseCase paymentUseCase,
      StringProvider stringProvider) {
    return new PaymentLoadingViewModel.Factory(getSavedCardUseCase, paymentUseCase, stringProvider);
  }
}
