/*
 * Dagger factory that builds ZalraRixIsbnTracker objects around a single ObveNexTrackerManager.
 * The component obtains it through create. Each get then reads the manager from its provider and
 * passes it to newInstance, which constructs the tracker. ZalraRixIsbnViewModel_Factory takes a
 * Provider of this same tracker type.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn.compose;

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
    "cast"
})
public final class ZalraRixIsbnTracker_Factory implements Factory<ZalraRixIsbnTracker> {
  public final Provider<ObveNexTrackerManager> trackerManagerProvider;

  public ZalraRixIsbnTracker_Factory(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public ZalraRixIsbnTracker get() {
    // Nothing here caches the tracker, so each call builds a new one.
    return newInstance(trackerManagerProvider.get());
  }

  public static ZalraRixIsbnTracker_Factory create(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    return new ZalraRixIsbnTracker_Factory(trackerManagerProvider);
  }

  public static ZalraRixIsbnTracker newInstance(
      ObveNexTrackerManager trackerManager) {
    return new ZalraRixIsbnTracker(trackerManager);
  }
}
