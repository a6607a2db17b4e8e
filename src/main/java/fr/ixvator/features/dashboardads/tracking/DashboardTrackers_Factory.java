/*
 * Assembles a DashboardTrackers object from five tracker dependencies without building any of them
 * up front. The factory keeps one provider per tracker; get() wraps each provider in a DoubleCheck
 * lazy handle and passes the five Lazy handles to newInstance, which forwards them to the
 * DashboardTrackers constructor in the same order. A tracker is therefore only obtained from its
 * provider when the DashboardTrackers code first calls get() on the matching handle, and trackers
 * that are never used are never created.
 */
package fr.ixvator.features.dashboardads.tracking;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.holidayshostdashboardtracker.HolidaysHostDashboardTracker;
import fr.ixvator.libraries.immopartsimilarad.tracking.ImmoPartLauncherTracker;
import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker;
import fr.ixvator.realestaterentalmanagementtracker.SeltaVikTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardTrackers_Factory implements Factory<DashboardTrackers> {
  public final Provider<DashboardAdsTracker> dashboardAdsTrackerProvider;

  public final Provider<HolidaysHostDashboardTracker> holidaysHostDashboardTrackerProvider;

  public final Provider<ImmoPartLauncherTracker> immoTrackerProvider;

  public final Provider<SeltaVikTracker> seltaVikTrackerProvider;

  public final Provider<SynoZoTracker> synoZoTrackerProvider;

  public DashboardTrackers_Factory(Provider<DashboardAdsTracker> dashboardAdsTrackerProvider,
      Provider<HolidaysHostDashboardTracker> holidaysHostDashboardTrackerProvider,
      Provider<ImmoPartLauncherTracker> immoTrackerProvider,
      Provider<SeltaVikTracker> seltaVikTrackerProvider,
      Provider<SynoZoTracker> synoZoTrackerProvider) {
    this.dashboardAdsTrackerProvider = dashboardAdsTrackerProvider;
    this.holidaysHostDashboardTrackerProvider = holidaysHostDashboardTrackerProvider;
    this.immoTrackerProvider = immoTrackerProvider;
    this.seltaVikTrackerProvider = seltaVikTrackerProvider;
    this.synoZoTrackerProvider = synoZoTrackerProvider;
  }

  @Override
  public DashboardTrackers get() {
    // DoubleCheck.lazy memoizes: the first get() on a handle calls the provider and later calls
    // return that same object, with locking so concurrent first calls still see one instance. New
    // handles are made on each factory get(), so two DashboardTrackers objects share a tracker
    // only if the provider itself returns a shared instance.
    return newInstance(DoubleCheck.lazy(dashboardAdsTrackerProvider), DoubleCheck.lazy(holidaysHostDashboardTrackerProvider), DoubleCheck.lazy(immoTrackerProvider), DoubleCheck.lazy(seltaVikTrackerProvider), DoubleCheck.lazy(synoZoTrackerProvider));
  }

  public static DashboardTrackers_Factory create(
      Provider<DashboardAdsTracker> dashboardAdsTrackerProvider,
      Provider<HolidaysHostDashboardTracker> holidaysHostDashboardTrackerProvider,
      Provider<ImmoPartLauncherTracker> immoTrackerProvider,
      Provider<SeltaVikTracker> seltaVikTrackerProvider,
      Provider<SynoZoTracker> synoZoTrackerProvider) {
    return new DashboardTrackers_Factory(dashboardAdsTrackerProvider, holidaysHostDashboardTrackerProvider, immoTrackerProvider, seltaVikTrackerProvider, synoZoTrackerProvider);
  }

  /**
   * Callers that already hold Lazy handles can use this directly and skip the providers; the five
   * handles reach the constructor positionally, so their order must match its parameters.
   */
  public static DashboardTrackers newInstance(Lazy<DashboardAdsTracker> dashboardAdsTracker,
      Lazy<HolidaysHostDashboardTracker> holidaysHostDashboardTracker,
      Lazy<ImmoPartLauncherTracker> immoTracker,
      Lazy<SeltaVikTracker> seltaVikTracker,
      Lazy<SynoZoTracker> synoZoTracker) {
    return new DashboardTrackers(dashboardAdsTracker, holidaysHostDashboardTracker, immoTracker, seltaVikTracker, synoZoTracker);
  }
}
