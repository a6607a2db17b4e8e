/*
 * Lets Dagger build NotificationProcessObserver objects. It asks its provider for a
 * NotificationUseCase at each get() call rather than once at construction.
 */
package fr.ixvator.feature.notifications.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationProcessObserver_Factory implements Factory<NotificationProcessObserver> {
  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public NotificationProcessObserver_Factory(
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public NotificationProcessObserver get() {
    // Each call makes a new observer; whether observers share a use case depends on the provider's
    // binding scope.
    return new NotificationProcessObserver(notificationUseCaseProvider.get());
  }

  public static NotificationProcessObserver_Factory create(
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new NotificationProcessObserver_Factory(notificationUseCaseProvider);
  }

  /**
   * Builds an observer from a use case already in hand, skipping the provider.
   */
  public static NotificationProcessObserver newNotificationProcessObserver(
      NotificationUseCase notificationUseCase) {
    return new NotificationProcessObserver(notificationUseCase);
  }
}
