/*
 * Fills thirteen injected fields of a DiscoveryFragment: twelve navigator types plus a
 * PerformanceTraceReporter. Each field has a matching provider held in a final field, set once by
 * the constructor or by create, which takes the same thirteen providers in the same order.
 * injectMembers calls get on every provider and passes each result to a static setter that assigns
 * the fragment's field directly. One setter carries a qualifier, so the injected
 * SelfPromotionNavigator is the binding marked with the bottom banner type.
 */
package fr.ixvator.discovery.ui;

import com.fenlelia.libraries.dac7.navigation.Dac7Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.discovery.widgets.aroundme.TalneRexNavigator;
import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.features.discoveryp2pvehicle.DiscoveryP2PVehicleNavigator;
import fr.ixvator.features.discoveryrecommendation.DiscoveryRecommendationNavigator;
import fr.ixvator.features.notificationcenter.NotificationCenterNavigator;
import fr.ixvator.features.searchfunnels.ValroRixNavigator;
import fr.ixvator.features.searchlocation.SearchLocationNavigator;
import fr.ixvator.features.selfpromotion.BannerNavigator;
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator;
import fr.ixvator.features.cyvaza.MainPayoutNavigator;
import fr.ixvator.features.vehiclewarranty.P2PVehicleWarrantyLandingNavigator;
import fr.ixvator.kyc.KycSecurePaymentBannerNavigator;
import fr.ixvator.libraries.metrics.traces.PerformanceTraceReporter;

import javax.inject.Provider;

/**
 * Lists the single qualifier this injector uses, BannerNavigator, which is applied on
 * injectSelfPromotionNavigator further down.
 */
@QualifierMetadata({
    "fr.ixvator.features.selfpromotion.BannerNavigator"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscoveryFragment_MembersInjector implements MembersInjector<DiscoveryFragment> {
  // Providers are kept rather than values, so each injectMembers call fetches its values anew;
  // whether those are new objects depends on how each binding is scoped.
  public final Provider<SearchLocationNavigator> searchLocationNavigatorProvider;

  public final Provider<DiscoveryRecommendationNavigator> discoveryRecommendationNavigatorProvider;

  public final Provider<DiscoveryP2PVehicleNavigator> discoveryP2PVehicleNavigatorProvider;

  // The field and parameter are named for the payoutNavigator field in the fragment, while the
  // type supplied is MainPayoutNavigator.
  public final Provider<MainPayoutNavigator> payoutNavigatorProvider;

  // Supplies a P2PVehicleWarrantyLandingNavigator, stored in the fragment's
  // landingWarrantyNavigator field.
  public final Provider<P2PVehicleWarrantyLandingNavigator> landingWarrantyNavigatorProvider;

  // Supplies a KycSecurePaymentBannerNavigator for the fragment's kycNavigator field.
  public final Provider<KycSecurePaymentBannerNavigator> kycNavigatorProvider;

  public final Provider<TalneRexNavigator> talneRexNavigatorProvider;

  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public final Provider<Dac7Navigator> dac7NavigatorProvider;

  // The only dependency here that is not a navigator; the same PerformanceTraceReporter type is
  // also injected into DiscoveryFragmentNew by its own injector.
  public final Provider<PerformanceTraceReporter> traceReporterProvider;

  // Resolved under the BannerNavigator qualifier of type Bottom, as declared on
  // injectSelfPromotionNavigator, rather than from an unqualified SelfPromotionNavigator binding.
  public final Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider;

  public final Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider;

  // Supplies the ValroRixNavigator, the last dependency in every parameter list and in the
  // injection order.
  public final Provider<ValroRixNavigator> valroRixNavigatorProvider;

  // Only stores each provider without calling it, so nothing is fetched until injectMembers runs;
  // the parameter order matches that of create.
  public DiscoveryFragment_MembersInjector(
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider,
      Provider<DiscoveryRecommendationNavigator> discoveryRecommendationNavigatorProvider,
      Provider<DiscoveryP2PVehicleNavigator> discoveryP2PVehicleNavigatorProvider,
      Provider<MainPayoutNavigator> payoutNavigatorProvider,
      Provider<P2PVehicleWarrantyLandingNavigator> landingWarrantyNavigatorProvider,
      Provider<KycSecurePaymentBannerNavigator> kycNavigatorProvider,
      Provider<TalneRexNavigator> talneRexNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<Dac7Navigator> dac7NavigatorProvider,
      Provider<PerformanceTraceReporter> traceReporterProvider,
      Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider,
      Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider,
      Provider<ValroRixNavigator> valroRixNavigatorProvider) {
    this.searchLocationNavigatorProvider = searchLocationNavigatorProvider;
    this.discoveryRecommendationNavigatorProvider = discoveryRecommendationNavigatorProvider;
    this.discoveryP2PVehicleNavigatorProvider = discoveryP2PVehicleNavigatorProvider;
    this.payoutNavigatorProvider = payoutNavigatorProvider;
    this.landingWarrantyNavigatorProvider = landingWarrantyNavigatorProvider;
    this.kycNavigatorProvider = kycNavigatorProvider;
    this.talneRexNavigatorProvider = talneRexNavigatorProvider;
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.dac7NavigatorProvider = dac7NavigatorProvider;
    this.traceReporterProvider = traceReporterProvider;
    this.selfPromotionNavigatorProvider = selfPromotionNavigatorProvider;
    this.notificationCenterNavigatorProvider = notificationCenterNavigatorProvider;
    this.valroRixNavigatorProvider = valroRixNavigatorProvider;
  }

  // Static entry point for building the injector; it forwards the thirteen providers, in the same
  // order, straight to the constructor.
  public static MembersInjector<DiscoveryFragment> create(
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider,
      Provider<DiscoveryRecommendationNavigator> discoveryRecommendationNavigatorProvider,
      Provider<DiscoveryP2PVehicleNavigator> discoveryP2PVehicleNavigatorProvider,
      Provider<MainPayoutNavigator> payoutNavigatorProvider,
      Provider<P2PVehicleWarrantyLandingNavigator> landingWarrantyNavigatorProvider,
      Provider<KycSecurePaymentBannerNavigator> kycNavigatorProvider,
      Provider<TalneRexNavigator> talneRexNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<Dac7Navigator> dac7NavigatorProvider,
      Provider<PerformanceTraceReporter> traceReporterProvider,
      Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider,
      Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider,
      Provider<ValroRixNavigator> valroRixNavigatorProvider) {
    return new DiscoveryFragment_MembersInjector(searchLocationNavigatorProvider, discoveryRecommendationNavigatorProvider, discoveryP2PVehicleNavigatorProvider, payoutNavigatorProvider, landingWarrantyNavigatorProvider, kycNavigatorProvider, talneRexNavigatorProvider, adViewNavigatorProvider, dac7NavigatorProvider, traceReporterProvider, selfPromotionNavigatorProvider, notificationCenterNavigatorProvider, valroRixNavigatorProvider);
  }

  // Runs the setters in field declaration order, search location first and ValroRixNavigator last;
  // each provider is called once per call, so injecting the same fragment twice replaces every
  // field with newly fetched values.
  @Override
  public void injectMembers(DiscoveryFragment instance) {
    injectSearchLocationNavigator(instance, searchLocationNavigatorProvider.get());
    injectDiscoveryRecommendationNavigator(instance, discoveryRecommendationNavigatorProvider.get());
    injectDiscoveryP2PVehicleNavigator(instance, discoveryP2PVehicleNavigatorProvider.get());
    injectPayoutNavigator(instance, payoutNavigatorProvider.get());
    injectLandingWarrantyNavigator(instance, landingWarrantyNavigatorProvider.get());
    injectKycNavigator(instance, kycNavigatorProvider.get());
    injectTalneRexNavigator(instance, talneRexNavigatorProvider.get());
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
    injectDac7Navigator(instance, dac7NavigatorProvider.get());
    // The trace reporter is fetched between the navigators; if any provider throws, every field
    // set above it stays assigned and the fields below stay unset.
    injectTraceReporter(instance, traceReporterProvider.get());
    injectSelfPromotionNavigator(instance, selfPromotionNavigatorProvider.get());
    injectNotificationCenterNavigator(instance, notificationCenterNavigatorProvider.get());
    injectValroRixNavigator(instance, valroRixNavigatorProvider.get());
  }

  // Each static setter assigns one field directly, so the field must be reachable from this
  // package and not private; the annotation string records the fully qualified field the setter
  // targets.
  @InjectedFieldSignature("fr.ixvator.discovery.ui.DiscoveryFragment.searchLocationNavigator")
  public static void injectSearchLocationNavigator(DiscoveryFragment instance,
      SearchLocationNavigator searchLocationNavigator) {
    instance.searchLocationNavigator = searchLocationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.discovery.ui.DiscoveryFragment.discoveryRecommendationNavigator")
  public static void injectDiscoveryRecommendationNavigator(DiscoveryFragment instance,
      DiscoveryRecommendationNavigator discoveryRecommendationNavigator) {
    instance.discoveryRecommendationNavigator = discoveryRecommendationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.discovery.ui.DiscoveryFragment.discoveryP2PVehicleNavigator")
  public static void injectDiscoveryP2PVehicleNavigator(DiscoveryFragment instance,
      DiscoveryP2PVehicleNavigator discoveryP2PVehicleNavigator) {
    instance.discoveryP2PVehicleNavigator = discoveryP2PVehicleNavigator;
  }

  // The setter follows the field name, payoutNavigator, while the value type is
  // MainPayoutNavigator.
  @InjectedFieldSignature("fr.ixvator.discovery.ui.DiscoveryFragment.payoutNavigator")
  public static void injectPayoutNavigator(DiscoveryFragment instance,
      MainPayoutNavigator payoutNavigator) {
    instance.payoutNavigator = payoutNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.discovery.ui.DiscoveryFragment.landingWarrantyNavigator")
  public static void injectLandingWarrantyNavigator(DiscoveryFragment instance,
      P2PVehicleWarrantyLandingNavigator landingWarrantyNavigator) {
    instance.landingWarrantyNavigator = landingWarrantyNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.discovery.ui.DiscoveryFragment.kycNavigator")
  public static void injectKycNavigator(DiscoveryFragment instance,
      KycSecurePaymentBannerNavigator kycNavigator) {
    instance.kycNavigator = kycNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.discovery.ui.DiscoveryFragment.talneRexNavigator")
  public static void injectTalneRexNavigator(DiscoveryFragment instance,
      TalneRexNavigator talneRexNavigator) {
    instance.talneRexNavigator = talneRexNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.discovery.ui.DiscoveryFragment.adViewNavigator")
  public static void injectAdViewNavigator(DiscoveryFragment instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.discovery.ui.DiscoveryFragment.dac7Navigator")
  public static void injectDac7Navigator(DiscoveryFragment instance,
      Dac7Navigator dac7Navigator) {
    instance.dac7Navigator = dac7Navigator;
  }

  @InjectedFieldSignature("fr.ixvator.discovery.ui.DiscoveryFragment.traceReporter")
  public static void injectTraceReporter(DiscoveryFragment instance,
      PerformanceTraceReporter traceReporter) {
    instance.traceReporter = traceReporter;
  }

  // The qualifier on this setter makes the injected value the SelfPromotionNavigator bound with
  // BannerNavigator of type Bottom; code calling this static setter directly can pass any
  // SelfPromotionNavigator, since the method itself does not check the qualifier.
  @BannerNavigator(type = BannerNavigator.Type.Bottom)
  @InjectedFieldSignature("fr.ixvator.discovery.ui.DiscoveryFragment.selfPromotionNavigator")
  public static void injectSelfPromotionNavigator(DiscoveryFragment instance,
      SelfPromotionNavigator selfPromotionNavigator) {
    instance.selfPromotionNavigator = selfPromotionNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.discovery.ui.DiscoveryFragment.notificationCenterNavigator")
  public static void injectNotificationCenterNavigator(DiscoveryFragment instance,
      NotificationCenterNavigator notificationCenterNavigator) {
    instance.notificationCenterNavigator = notificationCenterNavigator;
  }

  // Last setter run by injectMembers; like the others it performs no null check and stores
  // whatever it is given.
  @InjectedFieldSignature("fr.ixvator.discovery.ui.DiscoveryFragment.valroRixNavigator")
  public static void injectValroRixNavigator(DiscoveryFragment instance,
      ValroRixNavigator valroRixNavigator) {
    instance.valroRixNavigator = valroRixNavigator;
  }
}
