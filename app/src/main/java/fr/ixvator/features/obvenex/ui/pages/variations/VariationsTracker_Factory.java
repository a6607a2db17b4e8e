/*
 * Supplies VariationsTracker objects to Dagger, each wrapping an ObveNexTrackerManager obtained
 * from trackerManagerProvider. get resolves the manager and delegates to newInstance, and create
 * wraps a provider in a factory. No scope is recorded, so each get constructs a fresh tracker.
 */
package fr.ixvator.features.obvenex.ui.pages.variations;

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
public final class VariationsTracker_Factory implements Factory<VariationsTracker> {
  public final Provider<ObveNexTrackerManager> trackerManagerProvider;

  public VariationsTracker_Factory(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public VariationsTracker get() {
    // The manager is resolved here, not in the constructor. Whatever binding backs the provider
    // decides whether trackers share one manager.
    return newInstance(trackerManagerProvider.get());
  }

  public static VariationsTracker_Factory create(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    return new VariationsTracker_Factory(trackerManagerProvider);
  }

  public static VariationsTracker newInstance(ObveNexTrackerManager trackerManager) {
    return new VariationsTracker(trackerManager);
  }
}
