/*
 * Dagger factory for BuyerWarrantyLandingViewModel.Factory, which needs the provider of warranty
 * document URLs and the P2P tracker. get resolves both providers and hands them to newInstance.
 * create stores the providers without resolving them, which defers that work until get is called.
 */
package fr.ixvator.discoveryp2pvehicle.ui.buyer.warranty.landing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.discoveryp2pvehicle.provider.WarrantyDocumentsUrlResourceProvider;
import fr.ixvator.discoveryp2pvehicle.tracking.P2PVehicleTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyerWarrantyLandingViewModel_Factory_Factory implements Factory<BuyerWarrantyLandingViewModel.Factory> {
  private final Provider<WarrantyDocumentsUrlResourceProvider> urlResourceProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  public BuyerWarrantyLandingViewModel_Factory_Factory(
      Provider<WarrantyDocumentsUrlResourceProvider> urlResourceProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    this.urlResourceProvider = urlResourceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BuyerWarrantyLandingViewModel.Factory get() {
    // Each call resolves both providers and returns a new Factory.
    return newInstance(urlResourceProvider.get(), trackerProvider.get());
  }

  public static BuyerWarrantyLandingViewModel_Factory_Factory create(
      Provider<WarrantyDocumentsUrlResourceProvider> urlResourceProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    return new BuyerWarrantyLandingViewModel_Factory_Factory(urlResourceProvider, trackerProvider);
  }

  public static BuyerWarrantyLandingViewModel.Factory newInstance(
      WarrantyDocumentsUrlResourceProvider urlResourceProvider, P2PVehicleTracker tracker) {
    // Arguments are passed positionally, URL provider first, so they must follow the order of the
    // Factory constructor.
    return new BuyerWarrantyLandingViewModel.Factory(urlResourceProvider, tracker);
  }
}
