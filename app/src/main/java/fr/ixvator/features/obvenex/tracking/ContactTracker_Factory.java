/*
 * Creates ContactTracker objects for Dagger, each built around an ObveNexTrackerManager taken from
 * the stored provider at the moment get() is called. create wraps a provider in a new factory.
 * newInstance constructs the tracker from an already resolved manager, so both routes end in the
 * same constructor call.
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
public final class ContactTracker_Factory implements Factory<ContactTracker> {
  public final Provider<ObveNexTrackerManager> trackerManagerProvider;

  public ContactTracker_Factory(Provider<ObveNexTrackerManager> trackerManagerProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public ContactTracker get() {
    // The manager is resolved here, so building the factory requests nothing.
    return newInstance(trackerManagerProvider.get());
  }

  public static ContactTracker_Factory create(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    return new ContactTracker_Factory(trackerManagerProvider);
  }

  public static ContactTracker newInstance(ObveNexTrackerManager trackerManager) {
    return new ContactTracker(trackerManager);
  }
}
