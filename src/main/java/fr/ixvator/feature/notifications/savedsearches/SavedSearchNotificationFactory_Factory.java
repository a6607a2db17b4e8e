/*
 * Dagger provider for SavedSearchNotificationFactory. It keeps providers for the tracker and the
 * user and builds a new factory on each get().
 */
package fr.ixvator.feature.notifications.savedsearches;

import dagger.internal.Factory;

import fr.ixvator.core.User;
import fr.ixvator.feature.notifications.tracker.NotificationTracker;

import javax.inject.Provider;

public final class SavedSearchNotificationFactory_Factory implements Factory<SavedSearchNotificationFactory> {
  private final Provider<NotificationTracker> notificationTrackerProvider;

  private final Provider<User> userProvider;

  public SavedSearchNotificationFactory_Factory(
      Provider<NotificationTracker> notificationTrackerProvider, Provider<User> userProvider) {
    this.notificationTrackerProvider = notificationTrackerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public SavedSearchNotificationFactory get() {
    // Both providers are queried on every call, tracker first and then user. Whether instances are
    // shared is decided by the scopes of those providers.
    return newSavedSearchNotificationFactory(notificationTrackerProvider.get(), userProvider.get());
  }

  public static SavedSearchNotificationFactory_Factory create(
      Provider<NotificationTracker> notificationTrackerProvider, Provider<User> userProvider) {
    return new SavedSearchNotificationFactory_Factory(notificationTrackerProvider, userProvider);
  }

  /**
   * Direct construction without providers, taking arguments in the constructor's order: tracker,
   * then user.
   */
  public static SavedSearchNotificationFactory newSavedSearchNotificationFactory(
      NotificationTracker notificationTracker, User user) {
    return new SavedSearchNotificationFactory(notificationTracker, user);
  }
}
