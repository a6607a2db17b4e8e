/*
 * Dagger factory that builds a HolidayIdentificationTracker from a provider of
 * ObveNexTrackerManager. create wraps the provider in a new factory, and each get asks that
 * provider for a manager and passes it to newInstance, which calls the constructor. This factory
 * keeps no instance, so every get returns a new tracker.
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
public final class HolidayIdentificationTracker_Factory implements Factory<HolidayIdentificationTracker> {
  public final Provider<ObveNexTrackerManager> trackerManagerProvider;

  public HolidayIdentificationTracker_Factory(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    this.trackerManagerProvider = trackerManagerProvider;

  }

  @Override
  public HolidayIdentificationTracker get() {
    // The manager is requested on every call; whether it is the same object each time depends on
    // how its provider is bound.
    return newInstance(trackerManagerProvider.get());
  }

  public static HolidayIdentificationTracker_Factory create(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    return new HolidayIdentificationTracker_Factory(trackerManagerProvider);
  }

  // Skips the provider entirely, so a caller with a manager in hand can build the tracker
  // directly.
  public static HolidayIdentificationTracker newInstance(
      ObveNexTrackerManager trackerManager) {
    return new HolidayIdentificationTracker(trackerManager);
  }
}
