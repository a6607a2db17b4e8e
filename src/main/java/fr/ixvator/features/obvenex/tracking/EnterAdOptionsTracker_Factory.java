/*
 * Gives Dagger EnterAdOptionsTracker objects. Each get() fetches an ObveNexTrackerManager from the
 * held provider and forwards it through newInstance to the tracker's constructor. create is how a
 * factory is built from a provider. newInstance constructs a tracker from a manager that is
 * already resolved.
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
public final class EnterAdOptionsTracker_Factory implements Factory<EnterAdOptionsTracker> {
  public final Provider<ObveNexTrackerManager> trackerManagerProvider;

  public EnterAdOptionsTracker_Factory(Provider<ObveNexTrackerManager> trackerManagerProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public EnterAdOptionsTracker get() {
    // The manager is looked up here, per call, and a new tracker is returned each time.
    return newInstance(trackerManagerProvider.get());
  }

  public static EnterAdOptionsTracker_Factory create(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    return new EnterAdOptionsTracker_Factory(trackerManagerProvider);
  }

  public static EnterAdOptionsTracker newInstance(ObveNexTrackerManager trackerManager) {
    return new EnterAdOptionsTracker(trackerManager);
  }
}
