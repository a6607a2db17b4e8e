/*
 * Builds WarrantyPiecesViewModel.Factory objects for Dagger from three providers: the saved state
 * registry owner, the warranty pieces provider and the vehicle tracker. get() resolves all three
 * providers and passes the values to newInstance, which calls the Factory constructor with them in
 * the same order.
 */
package fr.ixvator.daltador.ui.warranty.pieces;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.daltador.tracking.P2PVehicleTracker;
import fr.ixvator.daltador.ui.warranty.provider.WarrantyPiecesProvider;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WarrantyPiecesViewModel_Factory_Factory implements Factory<WarrantyPiecesViewModel.Factory> {
  // The saved state owner is obtained from the graph through this provider, not passed in at the
  // call site, so the binding decides which owner the Factory gets.
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<WarrantyPiecesProvider> warrantyPiecesProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  public WarrantyPiecesViewModel_Factory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<WarrantyPiecesProvider> warrantyPiecesProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    this.ownerProvider = ownerProvider;
    this.warrantyPiecesProvider = warrantyPiecesProvider;
    this.trackerProvider = trackerProvider;
  }

  // All three providers are resolved on every call, in the order owner, pieces provider, tracker.
  // Each call then builds a new Factory.
  @Override
  public WarrantyPiecesViewModel.Factory get() {
    return newInstance(ownerProvider.get(), warrantyPiecesProvider.get(), trackerProvider.get());
  }

  public static WarrantyPiecesViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<WarrantyPiecesProvider> warrantyPiecesProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    return new WarrantyPiecesViewModel_Factory_Factory(ownerProvider, warrantyPiecesProvider, trackerProvider);
  }

  // Lets callers create the Factory directly from three values they already hold, skipping the
  // providers. The argument order must match the Factory constructor.
  public static WarrantyPiecesViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      WarrantyPiecesProvider warrantyPiecesProvider, P2PVehicleTracker tracker) {
    return new WarrantyPiecesViewModel.Factory(owner, warrantyPiecesProvider, tracker);
  }
}
