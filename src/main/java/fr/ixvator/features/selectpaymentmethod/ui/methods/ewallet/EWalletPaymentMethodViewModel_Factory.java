/*
 * Builds EWalletPaymentMethodViewModel instances by pairing a SavedStateHandle supplied at call
 * time with four collaborators taken from providers: balance lookup, e-wallet payment, tracking
 * and user lookup. It has no no-argument get(), because the handle must come from the caller. In
 * this document that caller is
 * EWalletPaymentMethodViewModel_Factory_Impl.create(SavedStateHandle). Every call constructs a new
 * view model.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.ewallet;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.paymentcore.tracking.PaymentTracker;
import fr.ixvator.usecases.ewallet.GetEWalletBalanceUseCase;
import fr.ixvator.usecases.paymentusecase.PayWithEWalletUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EWalletPaymentMethodViewModel_Factory {
  private final Provider<GetEWalletBalanceUseCase> getEWalletBalanceUseCaseProvider;

  private final Provider<PayWithEWalletUseCase> payWithEWalletUseCaseProvider;

  private final Provider<PaymentTracker> trackerProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public EWalletPaymentMethodViewModel_Factory(
      Provider<GetEWalletBalanceUseCase> getEWalletBalanceUseCaseProvider,
      Provider<PayWithEWalletUseCase> payWithEWalletUseCaseProvider,
      Provider<PaymentTracker> trackerProvider, Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.getEWalletBalanceUseCaseProvider = getEWalletBalanceUseCaseProvider;
    this.payWithEWalletUseCaseProvider = payWithEWalletUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  /**
   * The handle is passed through untouched as the first constructor argument; the four providers
   * are queried left to right on each call, so one that throws prevents the view model from being
   * built.
   */
  public EWalletPaymentMethodViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, getEWalletBalanceUseCaseProvider.get(), payWithEWalletUseCaseProvider.get(), trackerProvider.get(), getUserUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; the object it returns is what
   * EWalletPaymentMethodViewModel_Factory_Impl wraps as its delegate.
   */
  public static EWalletPaymentMethodViewModel_Factory create(
      Provider<GetEWalletBalanceUseCase> getEWalletBalanceUseCaseProvider,
      Provider<PayWithEWalletUseCase> payWithEWalletUseCaseProvider,
      Provider<PaymentTracker> trackerProvider, Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new EWalletPaymentMethodViewModel_Factory(getEWalletBalanceUseCaseProvider, payWithEWalletUseCaseProvider, trackerProvider, getUserUseCaseProvider);
  }

  public static EWalletPaymentMethodViewModel newInstance(SavedStateHandle savedStateHandle,
      GetEWalletBalanceUseCase getEWalletBalanceUseCase,
      PayWithEWalletUseCase payWithEWalletUseCase, PaymentTracker tracker,
      GetUserUseCase getUserUseCase) {
    return new EWalletPaymentMethodViewModel(savedStateHandle, getEWalletBalanceUseCase, payWithEWalletUseCase, tracker, getUserUseCase);
  }
}
