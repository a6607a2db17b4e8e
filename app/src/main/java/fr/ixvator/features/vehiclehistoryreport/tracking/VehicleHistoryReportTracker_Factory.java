/*
 * Builds VehicleHistoryReportTracker instances by joining a caller-supplied TrackingData with
 * three dependencies read from providers. The three providers are fixed at construction through
 * create, while get takes the per-call TrackingData and reads the providers at that moment.
 * newInstance is the single place that calls the tracker constructor, so its argument order must
 * match that constructor. VehicleHistoryReportTracker_Factory_Impl holds one of these factories
 * and forwards to get.
 */
package fr.ixvator.features.vehiclehistoryreport.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPart")
@DaggerGenerated
public final class VehicleHistoryReportTracker_Factory {
  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Per the qualifier metadata this Boolean is bound under UserIsPart; get unboxes it to boolean,
   * so a null from this provider throws NullPointerException.
   */
  public final Provider<Boolean> isUserPartProvider;

  public VehicleHistoryReportTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Boolean> isUserPartProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.isUserPartProvider = isUserPartProvider;
  }

  /**
   * Only trackingData comes from the caller; the other three values are read from the providers on
   * every call, so each tracker sees the providers' current values.
   */
  public VehicleHistoryReportTracker get(TrackingData trackingData) {
    return newInstance(trackingData, domainTaggerProvider.get(), analyticsManagerProvider.get(), isUserPartProvider.get());
  }

  public static VehicleHistoryReportTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Boolean> isUserPartProvider) {
    return new VehicleHistoryReportTracker_Factory(domainTaggerProvider, analyticsManagerProvider, isUserPartProvider);
  }

  public static VehicleHistoryReportTracker newInstance(TrackingData trackingData,
      DomainTagger domainTagger, AnalyticsManager analyticsManager, boolean isUserPart) {
    return new VehicleHistoryReportTracker(trackingData, domainTagger, analyticsManager, isUserPart);
  }
}
