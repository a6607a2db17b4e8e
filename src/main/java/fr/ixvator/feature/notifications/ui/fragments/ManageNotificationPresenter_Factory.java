package fr.ixvator.feature.notifications.ui.fragments;

import dagger.internal.Factory;

import fr.ixvator.feature.notifications.usecases.NotificationUseCase;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger factory for ManageNotificationPresenter. It holds providers for the use case and the
 * event bus. get() resolves both and passes them to the static newManageNotificationPresenter,
 * which calls the injectable constructor, so every get() returns a new presenter. create() is the
 * static entry point that wraps the two providers in a factory.
 */
public final class ManageNotificationPresenter_Factory implements Factory<ManageNotificationPresenter> {
  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  public ManageNotificationPresenter_Factory(
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<EventBus> eventBusProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ManageNotificationPresenter get() {
    // Both providers are resolved on every call, so whether the use case and event bus are shared
    // between presenters depends on the providers, not on this factory.
    return newManageNotificationPresenter(notificationUseCaseProvider.get(), eventBusProvider.get());
  }

  public static ManageNotificationPresenter_Factory create(
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<EventBus> eventBusProvider) {
    return new ManageNotificationPresenter_Factory(notificationUseCaseProvider, eventBusProvider);
  }

  public static ManageNotificationPresenter newManageNotificationPresenter(
      NotificationUseCase notificationUseCase, EventBus eventBus) {
    return new ManageNotificationPresenter(notificationUseCase, eventBus);
  }
}
