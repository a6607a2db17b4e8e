/*
 * Provides ExitAdOptionsTracker instances to Dagger. The ObveNexTrackerManager it needs is kept
 * behind a Provider and only fetched when get() runs, then handed to the tracker's constructor
 * through newInstance. create wraps a provider in a factory. newInstance builds a tracker from a
 * manager the caller supplies.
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
public final class ExitAdOptionsTracker_Factory implements Factory<ExitAdOptionsTracker> {
  public final Provider<ObveNexTrackerManager> trackerManagerProvider;

  public ExitAdOptionsTracker_Factory(Provider<ObveNexTrackerManager> trackerManagerProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public ExitAdOptionsTracker get() {
    // Resolves the manager on each call and builds a new tracker every time.
    return newInstance(trackerManagerProvider.get());
  }

  public static ExitAdOptionsTracker_Factory create(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    return new ExitAdOptionsTracker_Factory(trackerManagerProvider);
  }

  public static ExitAdOptionsTracker newInstance(ObveNexTrackerManager trackerManager) {
    return new ExitAdOptionsTracker(trackerManager);
  }
}
