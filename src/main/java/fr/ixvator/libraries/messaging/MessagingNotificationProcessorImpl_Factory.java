/*
 * Assembles a MessagingNotificationProcessorImpl from three collaborators: the validity-check use
 * case, the add-notification use case and a NotificationCreator. All three are resolved at once on
 * each get(). With no scope recorded, every call produces a new processor with fresh lookups of
 * its collaborators.
 */
package fr.ixvator.libraries.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.notifications.AddNotificationUseCase;
import fr.ixvator.domains.messaging.notifications.IsMessagingNotificationValidUseCase;
import fr.ixvator.libraries.messagingnotification.NotificationCreator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingNotificationProcessorImpl_Factory implements Factory<MessagingNotificationProcessorImpl> {
  /**
   * Holds the IsMessagingNotificationValidUseCase provider, whose value becomes the first
   * constructor argument.
   */
  public final Provider<IsMessagingNotificationValidUseCase> isMessagingNotificationProvider;

  public final Provider<AddNotificationUseCase> addNotificationUseCaseProvider;

  public final Provider<NotificationCreator> notificationCreatorProvider;

  public MessagingNotificationProcessorImpl_Factory(
      Provider<IsMessagingNotificationValidUseCase> isMessagingNotificationProvider,
      Provider<AddNotificationUseCase> addNotificationUseCaseProvider,
      Provider<NotificationCreator> notificationCreatorProvider) {
    this.isMessagingNotificationProvider = isMessagingNotificationProvider;
    this.addNotificationUseCaseProvider = addNotificationUseCaseProvider;
    this.notificationCreatorProvider = notificationCreatorProvider;
  }

  @Override
  public MessagingNotificationProcessorImpl get() {
    // The providers are called in constructor-argument order. If one throws, the ones after it are
    // never called and no processor is created.
    return newInstance(isMessagingNotificationProvider.get(), addNotificationUseCaseProvider.get(), notificationCreatorProvider.get());
  }

  public static MessagingNotificationProcessorImpl_Factory create(
      Provider<IsMessagingNotificationValidUseCase> isMessagingNotificationProvider,
      Provider<AddNotificationUseCase> addNotificationUseCaseProvider,
      Provider<NotificationCreator> notificationCreatorProvider) {
    return new MessagingNotificationProcessorImpl_Factory(isMessagingNotificationProvider, addNotificationUseCaseProvider, notificationCreatorProvider);
  }

  /**
   * Static path for callers that already hold the three collaborators; it does not use the
   * providers at all.
   */
  public static MessagingNotificationProcessorImpl newInstance(
      IsMessagingNotificationValidUseCase isMessagingNotification,
      AddNotificationUseCase addNotificationUseCase, NotificationCreator notificationCreator) {
    return new MessagingNotificationProcessorImpl(isMessagingNotification, addNotificationUseCase, notificationCreator);
  }
}
