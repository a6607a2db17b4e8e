/*
 * Creates EWalletPaymentMethodViewModel instances by combining one value known only at creation
 * time, a SavedStateHandle, with three dependencies drawn from providers. Those dependencies are
 * an e-wallet balance use case, an e-wallet payment use case and a payment tracker. The class does
 * not implement Dagger's Factory interface, because get() needs the handle as an argument.
 * EWalletPaymentMethodViewModel_Factory_Impl adapts it to the
 * EWalletPaymentMethodViewModel.Factory interface.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.paymentcore.tracking.PaymentTrackerNew;
import fr.ixvator.usecases.ewallet.GetEWalletBalanceUseCase;
import fr.ixvator.usecases.paymentusecase.PayWithEWalletUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class EWalletPaymentMethodViewModel_Factory {
  public final Provider<GetEWalletBalanceUseCase> getEWalletBalanceUseCaseProvider;

  public final Provider<PayWithEWalletUseCase> payWithEWalletUseCaseProvider;

  public final Provider<PaymentTrackerNew> paymentTrackerProvider;

  public EWalletPaymentMethodViewModel_Factory(
      Provider<GetEWalletBalanceUseCase> getEWalletBalanceUseCaseProvider,
      Provider<PayWithEWalletUseCase> payWithEWalletUseCaseProvider,
      Provider<PaymentTrackerNew> paymentTrackerProvider) {
    this.getEWalletBalanceUseCaseProvider = getEWalletBalanceUseCaseProvider;
    this.payWithEWalletUseCaseProvider = payWithEWalletUseCaseProvider;
    this.paymentTrackerProvider = paymentTrackerProvider;
  }

  // The handle is passed through untouched as the first constructor argument. The three providers
  // are resolved on every call, and each call constructs a new view model.
  public EWalletPaymentMethodViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, getEWalletBalanceUseCaseProvider.get(), payWithEWalletUseCaseProvider.get(), paymentTrackerProvider.get());
  }

  public static EWalletPaymentMethodViewModel_Factory create(
      Provider<GetEWalletBalanceUseCase> getEWalletBalanceUseCaseProvider,
      Provider<PayWithEWalletUseCase> payWithEWalletUseCaseProvider,
      Provider<PaymentTrackerNew> paymentTrackerProvider) {
    return new EWalletPaymentMethodViewModel_Factory(getEWalletBalanceUseCaseProvider, payWithEWalletUseCaseProvider, paymentTrackerProvider);
  }

  public static EWalletPaymentMethodViewModel newInstance(SavedStateHandle savedStateHandle,
      GetEWalletBalanceUseCase getEWalletBalanceUseCase,
      PayWithEWalletUseCase payWithEWalletUseCase, PaymentTrackerNew paymentTracker) {
    // Lets a caller supply all four values directly, with no providers involved.
    return new EWalletPaymentMethodViewModel(savedStateHandle, getEWalletBalanceUseCase, payWithEWalletUseCase, paymentTracker);
  }
}
