/*
 * Fills three navigator fields of a P2PVehicleDiscoveryFragment from providers. The constructor or
 * create stores the providers; injectMembers then asks each one for a value and writes it into the
 * matching fragment field through the static inject methods, which can also be called on their own
 * to set one field.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.features.cyvaza.MainPayoutNavigator;
import fr.ixvator.features.vehiclewarranty.P2PVehicleWarrantyLandingNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class P2PVehicleDiscoveryFragment_MembersInjector implements MembersInjector<P2PVehicleDiscoveryFragment> {
  /**
   * Providers are held so that each navigator is obtained only when injectMembers runs; whether
   * get returns a new object or a shared one is up to the provider.
   */
  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public final Provider<MainPayoutNavigator> payoutNavigatorProvider;

  public final Provider<P2PVehicleWarrantyLandingNavigator> landingWarrantyNavigatorProvider;

  public P2PVehicleDiscoveryFragment_MembersInjector(
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<MainPayoutNavigator> payoutNavigatorProvider,
      Provider<P2PVehicleWarrantyLandingNavigator> landingWarrantyNavigatorProvider) {
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.payoutNavigatorProvider = payoutNavigatorProvider;
    this.landingWarrantyNavigatorProvider = landingWarrantyNavigatorProvider;
  }

  public static MembersInjector<P2PVehicleDiscoveryFragment> create(
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<MainPayoutNavigator> payoutNavigatorProvider,
      Provider<P2PVehicleWarrantyLandingNavigator> landingWarrantyNavigatorProvider) {
    return new P2PVehicleDiscoveryFragment_MembersInjector(adViewNavigatorProvider, payoutNavigatorProvider, landingWarrantyNavigatorProvider);
  }

  @Override
  public void injectMembers(P2PVehicleDiscoveryFragment instance) {
    // Fields are set in a fixed order: ad view, payout, then warranty navigator; if a provider
    // throws, the fields after it are left as they were.
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
    injectPayoutNavigator(instance, payoutNavigatorProvider.get());
    injectLandingWarrantyNavigator(instance, landingWarrantyNavigatorProvider.get());
  }

  /**
   * The annotation records the target field's full name; the method assigns that field directly,
   * so the field has to stay accessible from this package.
   */
  @InjectedFieldSignature("fr.ixvator.features.discoveryp2pvehicle.ui.P2PVehicleDiscoveryFragment.adViewNavigator")
  public static void injectAdViewNavigator(P2PVehicleDiscoveryFragment instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.discoveryp2pvehicle.ui.P2PVehicleDiscoveryFragment.payoutNavigator")
  public static void injectPayoutNavigator(P2PVehicleDiscoveryFragment instance,
      MainPayoutNavigator payoutNavigator) {
    instance.payoutNavigator = payoutNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.discoveryp2pvehicle.ui.P2PVehicleDiscoveryFragment.landingWarrantyNavigator")
  public static void injectLandingWarrantyNavigator(P2PVehicleDiscoveryFragment instance,
      P2PVehicleWarrantyLandingNavigator landingWarrantyNavigator) {
    instance.landingWarrantyNavigator = landingWarrantyNavigator;
  }
}
