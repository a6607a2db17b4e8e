/*
 * Dagger factory for PhotoTracker that depends only on an ObveNexTrackerManager provider. create
 * wraps the provider, and get resolves it once per call and passes the manager to newInstance to
 * construct the tracker. No tracker is cached, so each get builds a new one.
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
public final class PhotoTracker_Factory implements Factory<PhotoTracker> {
  public final Provider<ObveNexTrackerManager> trackerManagerProvider;

  public PhotoTracker_Factory(Provider<ObveNexTrackerManager> trackerManagerProvider) {
    this.trackerManagerProvider = trackerManagerProvider;

  }

  @Override
  public PhotoTracker get() {
    // Any failure inside the provider surfaces here, before a tracker exists.
    return newInstance(trackerManagerProvider.get());
  }

  public static PhotoTracker_Factory create(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    return new PhotoTracker_Factory(trackerManagerProvider);
  }

  // Builds a tracker from an already resolved manager, without the provider.
  public static PhotoTracker newInstance(ObveNexTrackerManager trackerManager) {
    return new PhotoTracker(trackerManager);
  }
}
