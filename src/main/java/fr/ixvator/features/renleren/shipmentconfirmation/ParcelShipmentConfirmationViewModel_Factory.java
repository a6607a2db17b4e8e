/*
 * Builds ParcelShipmentConfirmationViewModel objects for Dagger and Hilt from three suppliers: a
 * SavedStateHandle, a ConfirmPurchaseShipmentUseCase and a ShipmentConfirmationTracker. get()
 * resolves them and forwards them to newInstance, which calls the constructor. No instance is
 * cached, so each get() yields a new view model.
 */
package fr.ixvator.features.renleren.shipmentconfirmation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.renleren.tracking.ShipmentConfirmationTracker;
import fr.ixvator.usecases.lanmetra.ConfirmPurchaseShipmentUseCase;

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
public final class ParcelShipmentConfirmationViewModel_Factory implements Factory<ParcelShipmentConfirmationViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ConfirmPurchaseShipmentUseCase> confirmPurchaseShipmentUseCaseProvider;

  // Typed to the ShipmentConfirmationTracker interface, so the concrete tracker is whatever the
  // dependency graph binds to that type.
  public final Provider<ShipmentConfirmationTracker> shipmentConfirmationTrackerProvider;

  public ParcelShipmentConfirmationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfirmPurchaseShipmentUseCase> confirmPurchaseShipmentUseCaseProvider,
      Provider<ShipmentConfirmationTracker> shipmentConfirmationTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.confirmPurchaseShipmentUseCaseProvider = confirmPurchaseShipmentUseCaseProvider;
    this.shipmentConfirmationTrackerProvider = shipmentConfirmationTrackerProvider;
  }

  @Override
  public ParcelShipmentConfirmationViewModel get() {
    // Providers are asked in constructor order. If one throws, the view model is never
    // constructed.
    return newInstance(savedStateHandleProvider.get(), confirmPurchaseShipmentUseCaseProvider.get(), shipmentConfirmationTrackerProvider.get());
  }

  // Static entry point that lets a component build this factory once from its three providers and
  // reuse it.
  public static ParcelShipmentConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfirmPurchaseShipmentUseCase> confirmPurchaseShipmentUseCaseProvider,
      Provider<ShipmentConfirmationTracker> shipmentConfirmationTrackerProvider) {
    return new ParcelShipmentConfirmationViewModel_Factory(savedStateHandleProvider, confirmPurchaseShipmentUseCaseProvider, shipmentConfirmationTrackerProvider);
  }

  public static ParcelShipmentConfirmationViewModel newInstance(
      SavedStateHandle savedStateHandle, ConfirmPurchaseShipmentUseCase confirmPurchaseShipmentUseCase,
      ShipmentConfirmationTracker shipmentConfirmationTracker) {
    // Arguments are matched to the constructor by position. Both this method and get() depend on
    // that parameter order.
    return new ParcelShipmentConfirmationViewModel(savedStateHandle, confirmPurchaseShipmentUseCase, shipmentConfirmationTracker);
  }
}
