/*
 * Dagger factory producing LocationTracker objects from a provider of ObveNexTrackerManager.
 * create stores that provider, and get resolves a manager through it and passes it to newInstance,
 * which runs the constructor. Each get call yields a new tracker.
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
public final class LocationTracker_Factory implements Factory<LocationTracker> {
  public final Provider<ObveNexTrackerManager> trackerManagerProvider;

  public LocationTracker_Factory(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    this.trackerManagerProvider = trackerManagerProvider;

  }

  @Override
  public LocationTracker get() {
    // A manager is fetched from the provider on each call, never held by this factory.
    return newInstance(trackerManagerProvider.get());
  }

  public static LocationTracker_Factory create(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    return new LocationTracker_Factory(trackerManagerProvider);
  }

  // Direct construction path that bypasses the provider.
  public static LocationTracker newInstance(ObveNexTrackerManager trackerManager) {
    return new LocationTracker(trackerManager);
  }
}
