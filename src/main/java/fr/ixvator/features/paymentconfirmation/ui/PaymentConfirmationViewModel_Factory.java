/*
 * Builds PaymentConfirmationViewModel from two sources: a SavedStateHandle given at call time and
 * a GetSplitPaymentOrderUseCase taken from a provider. It does not implement Factory, because get
 * needs that runtime handle. PaymentConfirmationViewModel_Factory_Impl adapts it to the view
 * model's own Factory interface.
 */
package fr.ixvator.features.paymentconfirmation.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.paymentusecase.GetSplitPaymentOrderUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentConfirmationViewModel_Factory {
  public final Provider<GetSplitPaymentOrderUseCase> getSplitPaymentOrderUseCaseProvider;

  public PaymentConfirmationViewModel_Factory(
      Provider<GetSplitPaymentOrderUseCase> getSplitPaymentOrderUseCaseProvider) {
    this.getSplitPaymentOrderUseCaseProvider = getSplitPaymentOrderUseCaseProvider;
  }

  /**
   * The handle comes from the caller rather than from injection, so each call may pass a different
   * one. The use case is requested from the provider again on every call.
   */
  public PaymentConfirmationViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, getSplitPaymentOrderUseCaseProvider.get());
  }

  public static PaymentConfirmationViewModel_Factory create(
      Provider<GetSplitPaymentOrderUseCase> getSplitPaymentOrderUseCaseProvider) {
    return new PaymentConfirmationViewModel_Factory(getSplitPaymentOrderUseCaseProvider);
  }

  public static PaymentConfirmationViewModel newInstance(SavedStateHandle savedStateHandle,
      GetSplitPaymentOrderUseCase getSplitPaymentOrderUseCase) {
    // Passes the handle first, then the use case, matching the constructor's parameter order.
    return new PaymentConfirmationViewModel(savedStateHandle, getSplitPaymentOrderUseCase);
  }
}
