/*
 * Supplies WarrantyPiecesViewModel.Factory objects. get() pulls a SavedStateRegistryOwner, a
 * WarrantyPiecesProvider and a VehicleWarrantyTracker from the stored providers and passes them to
 * newInstance, which builds a new Factory from them. Because this class is a Provider of that
 * Factory type, an instance fits the provider that the pieces fragment's members injector takes.
 */
package fr.ixvator.features.vehiclewarranty.ui.pieces;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.vehiclewarranty.tracking.VehicleWarrantyTracker;
import fr.ixvator.daltador.ui.warranty.provider.WarrantyPiecesProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarrantyPiecesViewModel_Factory_Factory implements Factory<WarrantyPiecesViewModel.Factory> {
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<WarrantyPiecesProvider> warrantyPiecesProvider;

  private final Provider<VehicleWarrantyTracker> trackerProvider;

  public WarrantyPiecesViewModel_Factory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<WarrantyPiecesProvider> warrantyPiecesProvider,
      Provider<VehicleWarrantyTracker> trackerProvider) {
    this.ownerProvider = ownerProvider;
    this.warrantyPiecesProvider = warrantyPiecesProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * The three providers are queried in argument order, owner first. An exception from any of them
   * stops the build before the Factory constructor runs.
   */
  @Override
  public WarrantyPiecesViewModel.Factory get() {
    return newInstance(ownerProvider.get(), warrantyPiecesProvider.get(), trackerProvider.get());
  }

  public static WarrantyPiecesViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<WarrantyPiecesProvider> warrantyPiecesProvider,
      Provider<VehicleWarrantyTracker> trackerProvider) {
    return new WarrantyPiecesViewModel_Factory_Factory(ownerProvider, warrantyPiecesProvider, trackerProvider);
  }

  /**
   * Takes dependencies that are already resolved and skips the providers entirely.
   */
  public static WarrantyPiecesViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      WarrantyPiecesProvider warrantyPiecesProvider, VehicleWarrantyTracker tracker) {
    return new WarrantyPiecesViewModel.Factory(owner, warrantyPiecesProvider, tracker);
  }
}
