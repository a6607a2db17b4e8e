/*
 * Dagger provider for ProlongNotificationFactory. It keeps a Provider for the tracker, and on each
 * get() it takes a tracker from it and builds a fresh factory.
 */
package fr.ixvator.feature.notifications.prolong;

import dagger.internal.Factory;

import fr.ixvator.feature.notifications.tracker.NotificationTracker;

import javax.inject.Provider;

public final class ProlongNotificationFactory_Factory implements Factory<ProlongNotificationFactory> {
  private final Provider<NotificationTracker> notificationTrackerProvider;

  public ProlongNotificationFactory_Factory(Provider<NotificationTracker> notificationTrackerProvider) {
    this.notificationTrackerProvider = notificationTrackerProvider;
  }

  @Override
  public ProlongNotificationFactory get() {
    // Queries the tracker provider on every call, so whether trackers are shared depends on that
    // provider's scope, not on this class.
    return newProlongNotificationFactory(notificationTrackerProvider.get());
  }

  public static ProlongNotificationFactory_Factory create(
      Provider<NotificationTracker> notificationTrackerProvider) {
    return new ProlongNotificationFactory_Factory(notificationTrackerProvider);
  }

  /**
   * Static construction path that bypasses providers, for callers that already hold a tracker
   * instance.
   */
  public static ProlongNotificationFactory newProlongNotificationFactory(
      NotificationTracker notificationTracker) {
    return new ProlongNotificationFactory(notificationTracker);
  }
}
