/*
 * Supplies NotificationPreferencesUseCase objects to Dagger: get() takes a NotificationRepository
 * from the stored provider and passes it to newNotificationPreferencesUseCase, which calls the
 * constructor. The static create wraps a provider in a new factory.
 */
package fr.ixvator.notification.preferences.domain;

import dagger.internal.Factory;

import fr.ixvator.repositories.notification.NotificationRepository;

import javax.inject.Provider;

public final class NotificationPreferencesUseCase_Factory implements Factory<NotificationPreferencesUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public NotificationPreferencesUseCase_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public NotificationPreferencesUseCase get() {
    // The repository is fetched on every call, so whether use cases share one repository depends
    // on how that provider is scoped.
    return newNotificationPreferencesUseCase(notificationRepositoryProvider.get());
  }

  public static NotificationPreferencesUseCase_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NotificationPreferencesUseCase_Factory(notificationRepositoryProvider);
  }

  public static NotificationPreferencesUseCase newNotificationPreferencesUseCase(
      NotificationRepository notificationRepository) {
    return new NotificationPreferencesUseCase(notificationRepository);
  }
}
