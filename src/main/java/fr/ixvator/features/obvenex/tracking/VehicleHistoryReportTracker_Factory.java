/*
 * Dagger factory for VehicleHistoryReportTracker, built from a provider of ObveNexTrackerManager.
 * create stores the provider, and get resolves a manager through it and passes that to
 * newInstance, which calls the tracker's constructor. The factory holds no tracker, so each get
 * produces a new one.
 */
package fr.ixvator.features.obvenex.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.obvenex.tracking.utils.ObveNexTrackerManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleHistoryReportTracker_Factory implements Factory<VehicleHistoryReportTracker> {
  public final Provider<ObveNexTrackerManager> trackerManagerProvider;

  public VehicleHistoryReportTracker_Factory(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    this.trackerManagerProvider = trackerManagerProvider;

  }

  @Override
  public VehicleHistoryReportTracker get() {
    // One provider lookup per call; if it throws, the exception reaches the caller and no tracker
    // is created.
    return newInstance(trackerManagerProvider.get());
  }

  public static VehicleHistoryReportTracker_Factory create(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    return new VehicleHistoryReportTracker_Factory(trackerManagerProvider);
  }

  // Lets a caller that already owns a manager build the tracker without any provider.
  public static VehicleHistoryReportTracker newInstance(
      ObveNexTrackerManager trackerManager) {
    return new VehicleHistoryReportTracker(trackerManager);
  }
}
