/*
 * Creates EditSummaryTracker instances for Dagger. An ObveNexTrackerManager is requested from the
 * stored provider inside get() and passed via newInstance to the tracker's constructor. create
 * builds the factory from a provider, and newInstance bypasses the provider when a manager is
 * already at hand.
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
public final class EditSummaryTracker_Factory implements Factory<EditSummaryTracker> {
  public final Provider<ObveNexTrackerManager> trackerManagerProvider;

  public EditSummaryTracker_Factory(Provider<ObveNexTrackerManager> trackerManagerProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public EditSummaryTracker get() {
    // Nothing is resolved before this call, and every call yields a new tracker.
    return newInstance(trackerManagerProvider.get());
  }

  public static EditSummaryTracker_Factory create(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    return new EditSummaryTracker_Factory(trackerManagerProvider);
  }

  public static EditSummaryTracker newInstance(ObveNexTrackerManager trackerManager) {
    return new EditSummaryTracker(trackerManager);
  }
}
