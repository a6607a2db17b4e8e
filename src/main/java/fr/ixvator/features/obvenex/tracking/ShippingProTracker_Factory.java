/*
 * Builds ShippingProTracker objects for Dagger, holding a provider of the tracker manager rather
 * than the manager itself. Each get call asks that provider for a manager and passes it to
 * newInstance, so whether trackers share one manager depends on how the provider is scoped.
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
public final class ShippingProTracker_Factory implements Factory<ShippingProTracker> {
  public final Provider<ObveNexTrackerManager> trackerManagerProvider;

  public ShippingProTracker_Factory(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public ShippingProTracker get() {
    return newInstance(trackerManagerProvider.get());
  }

  public static ShippingProTracker_Factory create(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    return new ShippingProTracker_Factory(trackerManagerProvider);
  }

  // Calls the constructor directly with no providers involved, for callers that already hold a
  // manager.
  public static ShippingProTracker newInstance(ObveNexTrackerManager trackerManager) {
    return new ShippingProTracker(trackerManager);
  }
}
