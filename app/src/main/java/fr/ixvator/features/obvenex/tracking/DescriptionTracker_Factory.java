/*
 * Produces DescriptionTracker instances for Dagger from a single dependency, an
 * ObveNexTrackerManager held behind a Provider. The manager is only requested when get() runs,
 * then passed through newInstance to the tracker's constructor. create builds the factory from a
 * provider, and newInstance builds a tracker directly from a resolved manager.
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
public final class DescriptionTracker_Factory implements Factory<DescriptionTracker> {
  public final Provider<ObveNexTrackerManager> trackerManagerProvider;

  public DescriptionTracker_Factory(Provider<ObveNexTrackerManager> trackerManagerProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public DescriptionTracker get() {
    // A new tracker per call. The shared manager, if any, is whatever the provider returns.
    return newInstance(trackerManagerProvider.get());
  }

  public static DescriptionTracker_Factory create(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    return new DescriptionTracker_Factory(trackerManagerProvider);
  }

  public static DescriptionTracker newInstance(ObveNexTrackerManager trackerManager) {
    return new DescriptionTracker(trackerManager);
  }
}
