/*
 * Builds RenleRenShipmentConfirmationViewModelOld for Dagger from two providers: a
 * SavedStateHandle and a ConfirmPurchaseShipmentUseCase. Calling get() reads both providers, in
 * that order, and passes the values to newInstance(), which calls the view model's constructor.
 * create() only stores the providers, so nothing is resolved until get().
 */
package fr.ixvator.features.renleren.shipmentconfirmation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.lanmetra.ConfirmPurchaseShipmentUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenleRenShipmentConfirmationViewModelOld_Factory implements Factory<RenleRenShipmentConfirmationViewModelOld> {
  /**
   * Resolved on every get() call, so each view model receives whatever handle this provider
   * supplies at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Read second, after the saved-state handle. A failure here comes after the handle has already
   * been requested.
   */
  public final Provider<ConfirmPurchaseShipmentUseCase> confirmPurchaseShipmentUseCaseProvider;

  public RenleRenShipmentConfirmationViewModelOld_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfirmPurchaseShipmentUseCase> confirmPurchaseShipmentUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.confirmPurchaseShipmentUseCaseProvider = confirmPurchaseShipmentUseCaseProvider;
  }

  @Override
  public RenleRenShipmentConfirmationViewModelOld get() {
    // Arguments are evaluated left to right, so the handle provider is always called before the
    // use-case provider.
    return newInstance(savedStateHandleProvider.get(), confirmPurchaseShipmentUseCaseProvider.get());
  }

  public static RenleRenShipmentConfirmationViewModelOld_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfirmPurchaseShipmentUseCase> confirmPurchaseShipmentUseCaseProvider) {
    // Returns a new factory each call. Unlike the stateless factories, it cannot share one
    // instance, because it holds providers.
    return new RenleRenShipmentConfirmationViewModelOld_Factory(savedStateHandleProvider, confirmPurchaseShipmentUseCaseProvider);
  }

  /**
   * Static so code with both values already in hand can build the view model without any
   * providers.
   */
  public static RenleRenShipmentConfirmationViewModelOld newInstance(SavedStateHandle savedStateHandle,
      ConfirmPurchaseShipmentUseCase confirmPurchaseShipmentUseCase) {
    return new RenleRenShipmentConfirmationViewModelOld(savedStateHandle, confirmPurchaseShipmentUseCase);
  }
}
