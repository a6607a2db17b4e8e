/*
 * Builds DashboardOnlineAdsNavigators for Dagger from nine navigator providers and passes each one
 * wrapped in a Lazy rather than resolved. create() stores the providers. get() wraps every
 * provider with DoubleCheck.lazy and hands the wrappers in a fixed order to newInstance(), which
 * calls the constructor. No navigator is created until the navigators object first asks a Lazy for
 * it, and that Lazy then returns the same instance on later calls.
 */
package fr.ixvator.features.dashboardads.online.ui;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.addeposit.AdDepositNavigator;
import fr.ixvator.features.adedit.EditAdNavigator;
import fr.ixvator.features.adoptions.AdOptionsNavigator;
import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.features.obvenex.ObveNexNavigator;
import fr.ixvator.features.gardalio.GardaLioNavigator;
import fr.ixvator.features.immopartacquisition.ImmoPartAcquisitionNavigator;
import fr.ixvator.features.realestatelandlorddashboard.SeltaVikDashboardNavigator;
import fr.ixvator.features.synozo.SynoZoNavigator;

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
public final class DashboardOnlineAdsNavigators_Factory implements Factory<DashboardOnlineAdsNavigators> {
  // Providers are kept as given and are wrapped into Lazy values only inside get(), so each
  // navigators object that is built gets its own fresh wrappers.
  public final Provider<AdOptionsNavigator> adOptionsNavigatorProvider;

  public final Provider<AdDepositNavigator> adDepositNavigatorProvider;

  public final Provider<ObveNexNavigator> obveNexNavigatorProvider;

  public final Provider<EditAdNavigator> editAdNavigatorProvider;

  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public final Provider<ImmoPartAcquisitionNavigator> immoPartAcquisitionNavigatorProvider;

  public final Provider<SeltaVikDashboardNavigator> seltaVikDashboardNavigatorProvider;

  public final Provider<GardaLioNavigator> gardaLioNavigatorProvider;

  // The field takes a SynoZoNavigator even though its name says cars dashboard; keep
  // the type and the position in the argument order matched.
  public final Provider<SynoZoNavigator> carsDashboardNavigatorProvider;

  // Only stores the providers and requests no navigator, so building the factory never triggers
  // navigator construction. The parameter order matches the fields and must match create() and
  // newInstance().
  public DashboardOnlineAdsNavigators_Factory(
      Provider<AdOptionsNavigator> adOptionsNavigatorProvider,
      Provider<AdDepositNavigator> adDepositNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider,
      Provider<EditAdNavigator> editAdNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<ImmoPartAcquisitionNavigator> immoPartAcquisitionNavigatorProvider,
      Provider<SeltaVikDashboardNavigator> seltaVikDashboardNavigatorProvider,
      Provider<GardaLioNavigator> gardaLioNavigatorProvider,
      Provider<SynoZoNavigator> carsDashboardNavigatorProvider) {
    this.adOptionsNavigatorProvider = adOptionsNavigatorProvider;
    this.adDepositNavigatorProvider = adDepositNavigatorProvider;
    this.obveNexNavigatorProvider = obveNexNavigatorProvider;
    this.editAdNavigatorProvider = editAdNavigatorProvider;
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.immoPartAcquisitionNavigatorProvider = immoPartAcquisitionNavigatorProvider;
    this.seltaVikDashboardNavigatorProvider = seltaVikDashboardNavigatorProvider;
    this.gardaLioNavigatorProvider = gardaLioNavigatorProvider;
    this.carsDashboardNavigatorProvider = carsDashboardNavigatorProvider;
  }

  // Each call creates nine new DoubleCheck wrappers, so memoization is per navigators object. For
  // example, if two get() calls each read the edit navigator, the provider is asked once per
  // object, two times in all. DoubleCheck locks on first access, so concurrent first reads of one
  // wrapper still share one value.
  @Override
  public DashboardOnlineAdsNavigators get() {
    return newInstance(DoubleCheck.lazy(adOptionsNavigatorProvider), DoubleCheck.lazy(adDepositNavigatorProvider), DoubleCheck.lazy(obveNexNavigatorProvider), DoubleCheck.lazy(editAdNavigatorProvider), DoubleCheck.lazy(adViewNavigatorProvider), DoubleCheck.lazy(immoPartAcquisitionNavigatorProvider), DoubleCheck.lazy(seltaVikDashboardNavigatorProvider), DoubleCheck.lazy(gardaLioNavigatorProvider), DoubleCheck.lazy(carsDashboardNavigatorProvider));
  }

  // Returns a new factory on each call, because each instance carries its own providers.
  public static DashboardOnlineAdsNavigators_Factory create(
      Provider<AdOptionsNavigator> adOptionsNavigatorProvider,
      Provider<AdDepositNavigator> adDepositNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider,
      Provider<EditAdNavigator> editAdNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<ImmoPartAcquisitionNavigator> immoPartAcquisitionNavigatorProvider,
      Provider<SeltaVikDashboardNavigator> seltaVikDashboardNavigatorProvider,
      Provider<GardaLioNavigator> gardaLioNavigatorProvider,
      Provider<SynoZoNavigator> carsDashboardNavigatorProvider) {
    return new DashboardOnlineAdsNavigators_Factory(adOptionsNavigatorProvider, adDepositNavigatorProvider, obveNexNavigatorProvider, editAdNavigatorProvider, adViewNavigatorProvider, immoPartAcquisitionNavigatorProvider, seltaVikDashboardNavigatorProvider, gardaLioNavigatorProvider, carsDashboardNavigatorProvider);
  }

  // Accepts Lazy values rather than providers, so code outside the Dagger graph can pass any Lazy,
  // including one that is already resolved.
  public static DashboardOnlineAdsNavigators newInstance(
      Lazy<AdOptionsNavigator> adOptionsNavigatorLazy,
      Lazy<AdDepositNavigator> adDepositNavigatorLazy,
      Lazy<ObveNexNavigator> obveNexNavigatorLazy,
      Lazy<EditAdNavigator> editAdNavigatorLazy, Lazy<AdViewNavigator> adViewNavigatorLazy,
      Lazy<ImmoPartAcquisitionNavigator> immoPartAcquisitionNavigatorLazy,
      Lazy<SeltaVikDashboardNavigator> seltaVikDashboardNavigatorLazy,
      Lazy<GardaLioNavigator> gardaLioNavigatorLazy,
      Lazy<SynoZoNavigator> carsDashboardNavigatorLazy) {
    // Forwards the nine Lazy values unchanged and in the same order; none of them is read here.
    return new DashboardOnlineAdsNavigators(adOptionsNavigatorLazy, adDepositNavigatorLazy, obveNexNavigatorLazy, editAdNavigatorLazy, adViewNavigatorLazy, immoPartAcquisitionNavigatorLazy, seltaVikDashboardNavigatorLazy, gardaLioNavigatorLazy, carsDashboardNavigatorLazy);
  }
}
