/*
 * Lets Dagger build NotificationUseCase from four providers: the notification repository, the file
 * repository, the EventBus and a Context. Each get() call resolves all four and passes them by
 * position, so their order must match the constructor's parameters. The static helpers either wrap
 * providers in a factory or build a use case directly from values already in hand.
 */
package fr.ixvator.feature.notifications.usecases;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.notification.NotificationRepository;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NotificationUseCase_Factory implements Factory<NotificationUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Whatever Context the binding supplies is handed to the use case unchanged.
   */
  private final Provider<Context> applicationContextProvider;

  public NotificationUseCase_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<EventBus> eventBusProvider,
      Provider<Context> applicationContextProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public NotificationUseCase get() {
    // Providers are resolved left to right at each call. If one throws, no use case is built.
    return new NotificationUseCase(notificationRepositoryProvider.get(), fileRepositoryProvider.get(), eventBusProvider.get(), applicationContextProvider.get());
  }

  public static NotificationUseCase_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<EventBus> eventBusProvider,
      Provider<Context> applicationContextProvider) {
    return new NotificationUseCase_Factory(notificationRepositoryProvider, fileRepositoryProvider, eventBusProvider, applicationContextProvider);
  }

  public static NotificationUseCase newNotificationUseCase(
      NotificationRepository notificationRepository, FileRepository fileRepository,
      EventBus eventBus, Context applicationContext) {
    // Same argument order as get(), without going through providers.
    return new NotificationUseCase(notificationRepository, fileRepository, eventBus, applicationContext);
  }
}
