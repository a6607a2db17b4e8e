/*
 * Dagger factory for WarrantyPiecesViewModel.Factory, wiring a SavedStateRegistryOwner and the P2P
 * tracker into it. create only keeps the two providers. get resolves both and calls newInstance,
 * which constructs the view-model factory with owner first and tracker second.
 */
package fr.ixvator.discoveryp2pvehicle.ui.buyer.warranty.landing.pieces;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.discoveryp2pvehicle.tracking.P2PVehicleTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarrantyPiecesViewModel_Factory_Factory implements Factory<WarrantyPiecesViewModel.Factory> {
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  public WarrantyPiecesViewModel_Factory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    this.ownerProvider = ownerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public WarrantyPiecesViewModel.Factory get() {
    // Each call resolves both providers and returns a new Factory instance. The owner comes from
    // its provider, so it is whatever that binding supplies.
    return newInstance(ownerProvider.get(), trackerProvider.get());
  }

  public static WarrantyPiecesViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    return new WarrantyPiecesViewModel_Factory_Factory(ownerProvider, trackerProvider);
  }

  public static WarrantyPiecesViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      P2PVehicleTracker tracker) {
    return new WarrantyPiecesViewModel.Factory(owner, tracker);
  }
}
