/*
 * Supplies RegisterToMessagingNotificationsUseCase objects from a MessagingNotificationRepository
 * provider, in the same shape as the add-notification factory: create() stores the provider, get()
 * resolves it and calls newInstance(), and newInstance() runs the constructor. Nothing is cached,
 * so each get() yields a separate use case.
 */
package fr.ixvator.domains.messaging.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingNotificationRepository;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata mean the use case has no scope and its constructor
 * parameter carries no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterToMessagingNotificationsUseCase_Factory implements Factory<RegisterToMessagingNotificationsUseCase> {
  public final Provider<MessagingNotificationRepository> messagingNotificationRepositoryProvider;

  public RegisterToMessagingNotificationsUseCase_Factory(
      Provider<MessagingNotificationRepository> messagingNotificationRepositoryProvider) {
    this.messagingNotificationRepositoryProvider = messagingNotificationRepositoryProvider;
  }

  @Override
  public RegisterToMessagingNotificationsUseCase get() {
    return newInstance(messagingNotificationRepositoryProvider.get());
  }

  public static RegisterToMessagingNotificationsUseCase_Factory create(
      Provider<MessagingNotificationRepository> messagingNotificationRepositoryProvider) {
    return new RegisterToMessagingNotificationsUseCase_Factory(messagingNotificationRepositoryProvider);
  }

  // Lets callers that already hold a repository build the use case without a provider.
  public static RegisterToMessagingNotificationsUseCase newInstance(
      MessagingNotificationRepository messagingNotificationRepository) {
    return new RegisterToMessagingNotificationsUseCase(messagingNotificationRepository);
  }
}
