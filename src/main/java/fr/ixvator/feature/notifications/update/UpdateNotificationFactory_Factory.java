/*
 * Lets Dagger build UpdateNotificationFactory objects. The tracker is taken from its provider at
 * each get() call rather than at construction, so the binding's scope decides whether factories
 * share a tracker.
 */
package fr.ixvator.feature.notifications.update;

import dagger.internal.Factory;

import fr.ixvator.feature.notifications.tracker.NotificationTracker;

import javax.inject.Provider;

public final class UpdateNotificationFactory_Factory implements Factory<UpdateNotificationFactory> {
  private final Provider<NotificationTracker> notificationTrackerProvider;

  public UpdateNotificationFactory_Factory(
      Provider<NotificationTracker> notificationTrackerProvider) {
    this.notificationTrackerProvider = notificationTrackerProvider;
  }

  @Override
  public UpdateNotificationFactory get() {
    // Each call returns a new factory around whatever tracker the provider gives at that moment.
    return new UpdateNotificationFactory(notificationTrackerProvider.get());
  }

  public static UpdateNotificationFactory_Factory create(
      Provider<NotificationTracker> notificationTrackerProvider) {
    return new UpdateNotificationFactory_Factory(notificationTrackerProvider);
  }

  /**
   * Builds a factory from a tracker already in hand, bypassing the provider.
   */
  public static UpdateNotificationFactory newUpdateNotificationFactory(
      NotificationTracker notificationTracker) {
    return new UpdateNotificationFactory(notificationTracker);
  }
}
