/*
 * Supplies the tracker for global load events on the ads tabs screen from a
 * DashboardAdsTabsViewModelModule and a DomainTracker. Unlike the action-event trackers, this one
 * needs no tracking category use case, so only one provider is held. Each get resolves the
 * DomainTracker and passes it with the module to the static provide method, which calls the module
 * and refuses a null result.
 */
package fr.ixvator.features.dashboardads.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.dashboardads.tracking.DashboardAdsEventTracker;
import fr.ixvator.features.dashboardads.tracking.global.DashboardAdsGlobalLoadTrackingEvent;
import fr.ixvator.tracking.domain.DomainTracker;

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
public final class DashboardAdsTabsViewModelModule_ProvideDashboardAdsGlobalEventTracker$impl_ixvatorReleaseFactory implements Factory<DashboardAdsEventTracker<DashboardAdsGlobalLoadTrackingEvent>> {
  // Module whose provideDashboardAdsGlobalEventTracker$impl_ixvatorRelease method performs the
  // construction; it is used as given, with no null check at construction time.
  public final DashboardAdsTabsViewModelModule module;

  public final Provider<DomainTracker> domainTrackerProvider;

  public DashboardAdsTabsViewModelModule_ProvideDashboardAdsGlobalEventTracker$impl_ixvatorReleaseFactory(
      DashboardAdsTabsViewModelModule module, Provider<DomainTracker> domainTrackerProvider) {
    this.module = module;
    this.domainTrackerProvider = domainTrackerProvider;
  }

  // A new DomainTracker value is requested from the provider on every call, so each returned
  // tracker is built from whatever that provider yields at that moment.
  @Override
  public DashboardAdsEventTracker<DashboardAdsGlobalLoadTrackingEvent> get() {
    return provideDashboardAdsGlobalEventTracker$impl_ixvatorRelease(module, domainTrackerProvider.get());
  }

  public static DashboardAdsTabsViewModelModule_ProvideDashboardAdsGlobalEventTracker$impl_ixvatorReleaseFactory create(
      DashboardAdsTabsViewModelModule module, Provider<DomainTracker> domainTrackerProvider) {
    return new DashboardAdsTabsViewModelModule_ProvideDashboardAdsGlobalEventTracker$impl_ixvatorReleaseFactory(module, domainTrackerProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null,
  // guaranteeing a non-null tracker to the caller.
  public static DashboardAdsEventTracker<DashboardAdsGlobalLoadTrackingEvent> provideDashboardAdsGlobalEventTracker$impl_ixvatorRelease(
      DashboardAdsTabsViewModelModule instance, DomainTracker domainTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardAdsGlobalEventTracker$impl_ixvatorRelease(domainTracker));
  }
}
