/*
 * Injects AdViewVehicleAwarenessSerenityPackFragment with a P2PVehicleWarrantyLandingNavigator and
 * an AdViewVehicleAwarenessViewModel.Factory. It matches the secured payment injector but adds the
 * navigator, which injectMembers resolves and assigns before the view model factory. Each value is
 * written by a static method that assigns the fragment field directly, so those fields cannot be
 * private.
 */
package fr.ixvator.features.adview.verticals.vehicle.awareness.p2p;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.verticals.vehicle.awareness.AdViewVehicleAwarenessViewModel;
import fr.ixvator.features.vehiclewarranty.P2PVehicleWarrantyLandingNavigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AdViewVehicleAwarenessSerenityPackFragment_MembersInjector implements MembersInjector<AdViewVehicleAwarenessSerenityPackFragment> {
  /**
   * The secured payment fragment does not need this, since its injector takes only the view model
   * factory.
   */
  public final Provider<P2PVehicleWarrantyLandingNavigator> landingWarrantyNavigatorProvider;

  public final Provider<AdViewVehicleAwarenessViewModel.Factory> viewModelFactoryProvider;

  public AdViewVehicleAwarenessSerenityPackFragment_MembersInjector(
      Provider<P2PVehicleWarrantyLandingNavigator> landingWarrantyNavigatorProvider,
      Provider<AdViewVehicleAwarenessViewModel.Factory> viewModelFactoryProvider) {
    this.landingWarrantyNavigatorProvider = landingWarrantyNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewVehicleAwarenessSerenityPackFragment> create(
      Provider<P2PVehicleWarrantyLandingNavigator> landingWarrantyNavigatorProvider,
      Provider<AdViewVehicleAwarenessViewModel.Factory> viewModelFactoryProvider) {
    return new AdViewVehicleAwarenessSerenityPackFragment_MembersInjector(landingWarrantyNavigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewVehicleAwarenessSerenityPackFragment instance) {
    // The order of these two lines only decides which provider is resolved first, because neither
    // setter reads the other field.
    injectLandingWarrantyNavigator(instance, landingWarrantyNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.vehicle.awareness.p2p.AdViewVehicleAwarenessSerenityPackFragment.landingWarrantyNavigator")
  public static void injectLandingWarrantyNavigator(
      AdViewVehicleAwarenessSerenityPackFragment instance,
      P2PVehicleWarrantyLandingNavigator landingWarrantyNavigator) {
    instance.landingWarrantyNavigator = landingWarrantyNavigator;
  }

  /**
   * Uses the same field name and Factory type as the secured payment injector, so both fragments
   * rely on one binding type for their view models.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.vehicle.awareness.p2p.AdViewVehicleAwarenessSerenityPackFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewVehicleAwarenessSerenityPackFragment instance,
      AdViewVehicleAwarenessViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
