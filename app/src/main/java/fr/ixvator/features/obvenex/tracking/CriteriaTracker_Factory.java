/*
 * Hands out CriteriaTracker objects to Dagger. get() asks the held provider for an
 * ObveNexTrackerManager and passes it to newInstance, which calls the tracker's constructor. The
 * static create method is the entry point for wrapping a provider, while newInstance skips the
 * provider when a manager is already available.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CriteriaTracker_Factory implements Factory<CriteriaTracker> {
  public final Provider<ObveNexTrackerManager> trackerManagerProvider;

  public CriteriaTracker_Factory(Provider<ObveNexTrackerManager> trackerManagerProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public CriteriaTracker get() {
    // Resolution happens on each call, and each call yields a new tracker.
    return newInstance(trackerManagerProvider.get());
  }

  public static CriteriaTracker_Factory create(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    return new CriteriaTracker_Factory(trackerManagerProvider);
  }

  public static CriteriaTracker newInstance(ObveNexTrackerManager trackerManager) {
    return new CriteriaTracker(trackerManager);
  }
}
