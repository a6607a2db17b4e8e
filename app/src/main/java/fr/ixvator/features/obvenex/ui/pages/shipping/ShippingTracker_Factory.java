/*
 * Builds ShippingTracker instances for the dependency graph. get() asks the stored provider for an
 * ObveNexTrackerManager and passes it to newInstance, which calls the ShippingTracker constructor,
 * so every get() call returns a new tracker.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.obvenex.tracking.utils.ObveNexTrackerManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShippingTracker_Factory implements Factory<ShippingTracker> {
  public final Provider<ObveNexTrackerManager> trackerManagerProvider;

  public ShippingTracker_Factory(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public ShippingTracker get() {
    // The manager is fetched here at call time rather than in the constructor, so the provider is
    // not touched until a tracker is actually requested.
    return newInstance(trackerManagerProvider.get());
  }

  public static ShippingTracker_Factory create(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    return new ShippingTracker_Factory(trackerManagerProvider);
  }

  /**
   * Static, so a caller that already holds a manager can build a tracker without creating a
   * factory.
   */
  public static ShippingTracker newInstance(ObveNexTrackerManager trackerManager) {
    return new ShippingTracker(trackerManager);
  }
}
