/*
 * Builds DashboardExpiredAdsNavigators from three navigators: ad deposit, obvenex and prolong ad.
 * Each one is handed over as a Lazy rather than as an instance. The factory stores one provider
 * per navigator. On each get it wraps every provider in DoubleCheck.lazy, so no navigator is
 * created until the holder asks for it.
 */
package fr.ixvator.features.dashboardads.expired.ui;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.addeposit.AdDepositNavigator;
import fr.ixvator.features.adedit.ProlongAdNavigator;
import fr.ixvator.features.obvenex.ObveNexNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardExpiredAdsNavigators_Factory implements Factory<DashboardExpiredAdsNavigators> {
  public final Provider<AdDepositNavigator> adDepositNavigatorProvider;

  public final Provider<ObveNexNavigator> obveNexNavigatorProvider;

  public final Provider<ProlongAdNavigator> prolongAdNavigatorProvider;

  public DashboardExpiredAdsNavigators_Factory(Provider<AdDepositNavigator> adDepositNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider,
      Provider<ProlongAdNavigator> prolongAdNavigatorProvider) {
    this.adDepositNavigatorProvider = adDepositNavigatorProvider;
    this.obveNexNavigatorProvider = obveNexNavigatorProvider;
    this.prolongAdNavigatorProvider = prolongAdNavigatorProvider;
  }

  // Each DoubleCheck.lazy calls its provider at most once, on the first Lazy.get, and then returns
  // the cached value. Because new wrappers are made per call, two DashboardExpiredAdsNavigators
  // objects each resolve their own navigators.
  @Override
  public DashboardExpiredAdsNavigators get() {
    return newInstance(DoubleCheck.lazy(adDepositNavigatorProvider), DoubleCheck.lazy(obveNexNavigatorProvider), DoubleCheck.lazy(prolongAdNavigatorProvider));
  }

  public static DashboardExpiredAdsNavigators_Factory create(
      Provider<AdDepositNavigator> adDepositNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider,
      Provider<ProlongAdNavigator> prolongAdNavigatorProvider) {
    return new DashboardExpiredAdsNavigators_Factory(adDepositNavigatorProvider, obveNexNavigatorProvider, prolongAdNavigatorProvider);
  }

  // Takes Lazy values directly, so a caller can pass its own wrappers; the argument order must
  // match the DashboardExpiredAdsNavigators constructor.
  public static DashboardExpiredAdsNavigators newInstance(Lazy<AdDepositNavigator> adDepositNavigator,
      Lazy<ObveNexNavigator> obveNexNavigator,
      Lazy<ProlongAdNavigator> prolongAdNavigator) {
    return new DashboardExpiredAdsNavigators(adDepositNavigator, obveNexNavigator, prolongAdNavigator);
  }
}
