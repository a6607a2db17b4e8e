/*
 * Builds WarrantyLandingViewModel.Factory objects for Dagger. The documents URL resource provider
 * and the vehicle tracker come through providers given to create() or to the constructor. get()
 * resolves both providers and passes the values to newInstance, which calls the Factory
 * constructor with them in that order.
 */
package fr.ixvator.daltador.ui.warranty.landing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.daltador.tracking.P2PVehicleTracker;
import fr.ixvator.daltador.ui.warranty.provider.WarrantyDocumentsUrlResourceProvider;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WarrantyLandingViewModel_Factory_Factory implements Factory<WarrantyLandingViewModel.Factory> {
  private final Provider<WarrantyDocumentsUrlResourceProvider> urlResourceProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  public WarrantyLandingViewModel_Factory_Factory(
      Provider<WarrantyDocumentsUrlResourceProvider> urlResourceProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    this.urlResourceProvider = urlResourceProvider;
    this.trackerProvider = trackerProvider;
  }

  // Both providers are resolved on every call, so each call returns a new Factory that holds
  // whatever instances the providers return at that moment.
  @Override
  public WarrantyLandingViewModel.Factory get() {
    return newInstance(urlResourceProvider.get(), trackerProvider.get());
  }

  public static WarrantyLandingViewModel_Factory_Factory create(
      Provider<WarrantyDocumentsUrlResourceProvider> urlResourceProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    return new WarrantyLandingViewModel_Factory_Factory(urlResourceProvider, trackerProvider);
  }

  // Lets callers build the Factory from values they already hold, without going through any
  // providers.
  public static WarrantyLandingViewModel.Factory newInstance(
      WarrantyDocumentsUrlResourceProvider urlResourceProvider, P2PVehicleTracker tracker) {
    return new WarrantyLandingViewModel.Factory(urlResourceProvider, tracker);
  }
}
