/*
 * Builds NotificationTrackerImpl on top of a NotificationCenterTracker for Dagger. get resolves
 * the stored provider and hands the result to newInstance, which constructs the tracker. The
 * factory caches nothing, so whether trackers share the underlying NotificationCenterTracker
 * depends only on what that provider returns.
 */
package fr.ixvator.libraries.notificationtracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationTrackerImpl_Factory implements Factory<NotificationTrackerImpl> {
  public final Provider<NotificationCenterTracker> trackerProvider;

  public NotificationTrackerImpl_Factory(
      Provider<NotificationCenterTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public NotificationTrackerImpl get() {
    return newInstance(trackerProvider.get());
  }

  public static NotificationTrackerImpl_Factory create(
      Provider<NotificationCenterTracker> trackerProvider) {
    return new NotificationTrackerImpl_Factory(trackerProvider);
  }

  public static NotificationTrackerImpl newInstance(NotificationCenterTracker tracker) {
    return new NotificationTrackerImpl(tracker);
  }
}
