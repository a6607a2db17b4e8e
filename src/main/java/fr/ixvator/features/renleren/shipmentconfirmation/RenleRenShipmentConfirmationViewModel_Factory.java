/*
 * Builds RenleRenShipmentConfirmationViewModel from two dependencies, a SavedStateHandle and a
 * ConfirmPurchaseShipmentUseCase. The factory stores a provider for each one. Each get call pulls
 * one value from both providers and passes them to the constructor through newInstance. create and
 * the public constructor only store the providers, so no dependency is resolved until get runs.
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
public final class RenleRenShipmentConfirmationViewModel_Factory implements Factory<RenleRenShipmentConfirmationViewModel> {
  /**
   * Queried on every get, so each new view model receives whatever handle this provider returns at
   * that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Also queried once per get; whether instances share a use case depends on how the binding is
   * scoped.
   */
  private final Provider<ConfirmPurchaseShipmentUseCase> confirmPurchaseShipmentUseCaseProvider;

  public RenleRenShipmentConfirmationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfirmPurchaseShipmentUseCase> confirmPurchaseShipmentUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.confirmPurchaseShipmentUseCaseProvider = confirmPurchaseShipmentUseCaseProvider;
  }

  @Override
  public RenleRenShipmentConfirmationViewModel get() {
    // The arguments are evaluated left to right: the saved-state handle is fetched before the use
    // case, then both go to the constructor.
    return newInstance(savedStateHandleProvider.get(), confirmPurchaseShipmentUseCaseProvider.get());
  }

  public static RenleRenShipmentConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfirmPurchaseShipmentUseCase> confirmPurchaseShipmentUseCaseProvider) {
    // Each call returns a new factory wrapping the given providers; nothing is shared between
    // factories.
    return new RenleRenShipmentConfirmationViewModel_Factory(savedStateHandleProvider, confirmPurchaseShipmentUseCaseProvider);
  }

  /**
   * Static, so a view model can be built from ready-made values with no providers involved.
   */
  public static RenleRenShipmentConfirmationViewModel newInstance(SavedStateHandle savedStateHandle,
      ConfirmPurchaseShipmentUseCase confirmPurchaseShipmentUseCase) {
    return new RenleRenShipmentConfirmationViewModel(savedStateHandle, confirmPurchaseShipmentUseCase);
  }
}
