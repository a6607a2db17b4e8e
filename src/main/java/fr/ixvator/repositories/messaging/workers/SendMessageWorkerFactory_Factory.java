/*
 * Builds SendMessageWorkerFactory objects from three dependencies: a send-message use case, a
 * notification creator and a conversation tracker. get() resolves the notification creator and the
 * tracker immediately from their providers. It wraps the use case provider in a Lazy instead, so
 * the use case is only created when the worker factory first asks for it. No scope is recorded, so
 * each get() makes a new worker factory with its own Lazy.
 */
package fr.ixvator.repositories.messaging.workers;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.sendmessage.SendMessageUseCase;
import fr.ixvator.libraries.messagingnotification.NotificationCreator;
import fr.ixvator.libraries.tracking.contact.MessagingConversationTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendMessageWorkerFactory_Factory implements Factory<SendMessageWorkerFactory> {
  public final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  public final Provider<NotificationCreator> messagingNotificationCreatorProvider;

  public final Provider<MessagingConversationTracker> messagingConversationTrackerProvider;

  public SendMessageWorkerFactory_Factory(
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<NotificationCreator> messagingNotificationCreatorProvider,
      Provider<MessagingConversationTracker> messagingConversationTrackerProvider) {
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.messagingNotificationCreatorProvider = messagingNotificationCreatorProvider;
    this.messagingConversationTrackerProvider = messagingConversationTrackerProvider;
  }

  @Override
  public SendMessageWorkerFactory get() {
    // DoubleCheck.lazy returns a Lazy that calls the provider's get() at most once, on first use,
    // and returns the cached value after that. A fresh Lazy is made on every get() call, so that
    // caching lasts only for the one worker factory built here.
    return newInstance(DoubleCheck.lazy(sendMessageUseCaseProvider), messagingNotificationCreatorProvider.get(), messagingConversationTrackerProvider.get());
  }

  public static SendMessageWorkerFactory_Factory create(
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<NotificationCreator> messagingNotificationCreatorProvider,
      Provider<MessagingConversationTracker> messagingConversationTrackerProvider) {
    return new SendMessageWorkerFactory_Factory(sendMessageUseCaseProvider, messagingNotificationCreatorProvider, messagingConversationTrackerProvider);
  }

  public static SendMessageWorkerFactory newInstance(
      Lazy<SendMessageUseCase> sendMessageUseCase, NotificationCreator messagingNotificationCreator,
      MessagingConversationTracker messagingConversationTracker) {
    return new SendMessageWorkerFactory(sendMessageUseCase, messagingNotificationCreator, messagingConversationTracker);
  }
}
