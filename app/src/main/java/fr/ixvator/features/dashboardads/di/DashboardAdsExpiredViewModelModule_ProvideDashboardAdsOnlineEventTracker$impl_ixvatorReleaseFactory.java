/*
 * Supplies the tracker for expired-ad action events. It hands a DomainTracker and a
 * TrackingCategoryUseCase to a DashboardAdsExpiredViewModelModule. The constructor or create
 * stores the module and two providers, and each get call pulls a fresh value from both providers
 * and passes them through the static provide method. That method asks the module for the tracker
 * and rejects a null result. Nothing is cached here, so every get asks the module again.
 */
package fr.ixvator.features.dashboardads.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.dashboardads.tracking.DashboardAdsEventTracker;
import fr.ixvator.features.dashboardads.tracking.expired.DashboardAdsExpiredActionTrackingEvent;
import fr.ixvator.tracking.domain.DomainTracker;
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase;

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
public final class DashboardAdsExpiredViewModelModule_ProvideDashboardAdsOnlineEventTracker$impl_ixvatorReleaseFactory implements Factory<DashboardAdsEventTracker<DashboardAdsExpiredActionTrackingEvent>> {
  // Module instance whose provideDashboardAdsOnlineEventTracker$app method builds the tracker;
  // this class only forwards to it.
  public final DashboardAdsExpiredViewModelModule module;

  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public DashboardAdsExpiredViewModelModule_ProvideDashboardAdsOnlineEventTracker$impl_ixvatorReleaseFactory(
      DashboardAdsExpiredViewModelModule module, Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.module = module;
    this.domainTrackerProvider = domainTrackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  // Both providers are queried on every call, the domain tracker first, so whether callers end up
  // sharing one tracker is decided outside this class.
  @Override
  public DashboardAdsEventTracker<DashboardAdsExpiredActionTrackingEvent> get() {
    return provideDashboardAdsOnlineEventTracker$app(module, domainTrackerProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  public static DashboardAdsExpiredViewModelModule_ProvideDashboardAdsOnlineEventTracker$impl_ixvatorReleaseFactory create(
      DashboardAdsExpiredViewModelModule module, Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new DashboardAdsExpiredViewModelModule_ProvideDashboardAdsOnlineEventTracker$impl_ixvatorReleaseFactory(module, domainTrackerProvider, trackingCategoryUseCaseProvider);
  }

  // Static entry point that needs no factory instance; Preconditions.checkNotNullFromProvides
  // throws a NullPointerException when the module returns null, so a null tracker never reaches a
  // caller.
  public static DashboardAdsEventTracker<DashboardAdsExpiredActionTrackingEvent> provideDashboardAdsOnlineEventTracker$app(
      DashboardAdsExpiredViewModelModule instance, DomainTracker domainTracker,
      TrackingCategoryUseCase trackingCategoryUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardAdsOnlineEventTracker$app(domainTracker, trackingCategoryUseCase));
  }
}
