/*
 * Supplies WarrantyLandingViewModel.Factory objects. get() resolves the URL resource provider and
 * then the tracker from their providers and passes them to newInstance, which builds a new Factory
 * each time.
 */
package fr.ixvator.features.vehiclewarranty.ui.landing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.vehiclewarranty.tracking.VehicleWarrantyTracker;
import fr.ixvator.features.vehiclewarranty.ui.provider.WarrantyDocumentsUrlResourceProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarrantyLandingViewModel_Factory_Factory implements Factory<WarrantyLandingViewModel.Factory> {
  private final Provider<WarrantyDocumentsUrlResourceProvider> urlResourceProvider;

  private final Provider<VehicleWarrantyTracker> trackerProvider;

  /**
   * The providers are stored without checks, so a null one fails with a NullPointerException only
   * when get() first dereferences it.
   */
  public WarrantyLandingViewModel_Factory_Factory(
      Provider<WarrantyDocumentsUrlResourceProvider> urlResourceProvider,
      Provider<VehicleWarrantyTracker> trackerProvider) {
    this.urlResourceProvider = urlResourceProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Returns a distinct Factory on every call, because newInstance always invokes the constructor.
   */
  @Override
  public WarrantyLandingViewModel.Factory get() {
    return newInstance(urlResourceProvider.get(), trackerProvider.get());
  }

  public static WarrantyLandingViewModel_Factory_Factory create(
      Provider<WarrantyDocumentsUrlResourceProvider> urlResourceProvider,
      Provider<VehicleWarrantyTracker> trackerProvider) {
    return new WarrantyLandingViewModel_Factory_Factory(urlResourceProvider, trackerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; no provider is consulted.
   */
  public static WarrantyLandingViewModel.Factory newInstance(
      WarrantyDocumentsUrlResourceProvider urlResourceProvider, VehicleWarrantyTracker tracker) {
    return new WarrantyLandingViewModel.Factory(urlResourceProvider, tracker);
  }
}
