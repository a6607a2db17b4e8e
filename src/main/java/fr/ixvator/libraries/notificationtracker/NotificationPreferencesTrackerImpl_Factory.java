/*
 * Produces NotificationPreferencesTrackerImpl objects for Dagger from a DomainTracker. The
 * provider passed to create is held in a field and resolved on every get, after which newInstance
 * calls the constructor. The factory keeps no instance of its own, so repeated get calls return
 * separate trackers.
 */
package fr.ixvator.libraries.notificationtracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPreferencesTrackerImpl_Factory implements Factory<NotificationPreferencesTrackerImpl> {
  public final Provider<DomainTracker> trackerProvider;

  public NotificationPreferencesTrackerImpl_Factory(Provider<DomainTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public NotificationPreferencesTrackerImpl get() {
    return newInstance(trackerProvider.get());
  }

  public static NotificationPreferencesTrackerImpl_Factory create(
      Provider<DomainTracker> trackerProvider) {
    return new NotificationPreferencesTrackerImpl_Factory(trackerProvider);
  }

  public static NotificationPreferencesTrackerImpl newInstance(DomainTracker tracker) {
    return new NotificationPreferencesTrackerImpl(tracker);
  }
}
