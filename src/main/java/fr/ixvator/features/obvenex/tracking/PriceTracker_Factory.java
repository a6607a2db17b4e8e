/*
 * Dagger factory that creates PriceTracker instances backed by an ObveNexTrackerManager. The
 * provider given to create is kept in a field, and each get resolves it and forwards the manager
 * to newInstance, which invokes the constructor. Because nothing is stored besides the provider,
 * every get yields a distinct tracker.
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
    "KotlinInternalInJava"
})
public final class PriceTracker_Factory implements Factory<PriceTracker> {
  public final Provider<ObveNexTrackerManager> trackerManagerProvider;

  public PriceTracker_Factory(Provider<ObveNexTrackerManager> trackerManagerProvider) {
    this.trackerManagerProvider = trackerManagerProvider;

  }

  @Override
  public PriceTracker get() {
    // Sharing of the manager across trackers is decided by the provider's binding, not here.
    return newInstance(trackerManagerProvider.get());
  }

  public static PriceTracker_Factory create(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    return new PriceTracker_Factory(trackerManagerProvider);
  }

  // Constructs the tracker straight from a manager instance.
  public static PriceTracker newInstance(ObveNexTrackerManager trackerManager) {
    return new PriceTracker(trackerManager);
  }
}
