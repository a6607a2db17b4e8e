/*
 * Creates DashboardAdsTabsViewModel instances from three dependencies: a DashboardAdsTracker, an
 * event tracker typed to DashboardAdsGlobalLoadTrackingEvent, and a Boolean qualified as
 * UserIsPart. Each get() resolves the three providers and passes the values to newInstance, which
 * calls the view model constructor.
 */
package fr.ixvator.features.dashboardads.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.dashboardads.tracking.DashboardAdsEventTracker;
import fr.ixvator.features.dashboardads.tracking.DashboardAdsTracker;
import fr.ixvator.features.dashboardads.tracking.global.DashboardAdsGlobalLoadTrackingEvent;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPart")
@DaggerGenerated
public final class DashboardAdsTabsViewModel_Factory implements Factory<DashboardAdsTabsViewModel> {
  public final Provider<DashboardAdsTracker> dashboardAdsTrackerProvider;

  /**
   * The generic argument is part of the binding key, so only a binding for
   * DashboardAdsEventTracker of DashboardAdsGlobalLoadTrackingEvent satisfies this provider.
   */
  public final Provider<DashboardAdsEventTracker<DashboardAdsGlobalLoadTrackingEvent>> dashboardAdsEventTrackerProvider;

  public final Provider<Boolean> userIsPartProvider;

  public DashboardAdsTabsViewModel_Factory(
      Provider<DashboardAdsTracker> dashboardAdsTrackerProvider,
      Provider<DashboardAdsEventTracker<DashboardAdsGlobalLoadTrackingEvent>> dashboardAdsEventTrackerProvider,
      Provider<Boolean> userIsPartProvider) {
    this.dashboardAdsTrackerProvider = dashboardAdsTrackerProvider;
    this.dashboardAdsEventTrackerProvider = dashboardAdsEventTrackerProvider;
    this.userIsPartProvider = userIsPartProvider;
  }

  @Override
  public DashboardAdsTabsViewModel get() {
    // The Boolean from userIsPartProvider is unboxed into the boolean parameter, so a provider
    // returning null throws NullPointerException here.
    return newInstance(dashboardAdsTrackerProvider.get(), dashboardAdsEventTrackerProvider.get(), userIsPartProvider.get());
  }

  public static DashboardAdsTabsViewModel_Factory create(
      Provider<DashboardAdsTracker> dashboardAdsTrackerProvider,
      Provider<DashboardAdsEventTracker<DashboardAdsGlobalLoadTrackingEvent>> dashboardAdsEventTrackerProvider,
      Provider<Boolean> userIsPartProvider) {
    return new DashboardAdsTabsViewModel_Factory(dashboardAdsTrackerProvider, dashboardAdsEventTrackerProvider, userIsPartProvider);
  }

  public static DashboardAdsTabsViewModel newInstance(DashboardAdsTracker dashboardAdsTracker,
      DashboardAdsEventTracker<DashboardAdsGlobalLoadTrackingEvent> dashboardAdsEventTracker,
      boolean userIsPart) {
    return new DashboardAdsTabsViewModel(dashboardAdsTracker, dashboardAdsEventTracker, userIsPart);
  }
}
