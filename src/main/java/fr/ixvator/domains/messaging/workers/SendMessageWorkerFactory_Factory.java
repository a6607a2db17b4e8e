/*
 * Supplies SendMessageWorkerFactory instances from a send-message use case, a notification creator
 * and a messaging tracker. create stores the three providers. Each get() resolves the creator and
 * tracker at once but wraps the use-case provider in a Lazy, so building the worker factory does
 * not build the use case.
 */
package fr.ixvator.domains.messaging.workers;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.NotificationCreator;
import fr.ixvator.domains.messaging.sendmessage.SendMessageUseCase;
import fr.ixvator.libraries.tracking.contact.MessagingTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendMessageWorkerFactory_Factory implements Factory<SendMessageWorkerFactory> {
  public final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  public final Provider<NotificationCreator> messagingNotificationCreatorProvider;

  public final Provider<MessagingTracker> messagingTrackerProvider;

  public SendMessageWorkerFactory_Factory(Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<NotificationCreator> messagingNotificationCreatorProvider,
      Provider<MessagingTracker> messagingTrackerProvider) {
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.messagingNotificationCreatorProvider = messagingNotificationCreatorProvider;
    this.messagingTrackerProvider = messagingTrackerProvider;
  }

  @Override
  public SendMessageWorkerFactory get() {
    // DoubleCheck.lazy defers the use case until the first Lazy.get() and then returns that same
    // instance on later calls of that Lazy; a new Lazy is made on each get() here, so the memo is
    // per worker factory, not global.
    return newInstance(DoubleCheck.lazy(sendMessageUseCaseProvider), messagingNotificationCreatorProvider.get(), messagingTrackerProvider.get());
  }

  public static SendMessageWorkerFactory_Factory create(
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<NotificationCreator> messagingNotificationCreatorProvider,
      Provider<MessagingTracker> messagingTrackerProvider) {
    return new SendMessageWorkerFactory_Factory(sendMessageUseCaseProvider, messagingNotificationCreatorProvider, messagingTrackerProvider);
  }

  /**
   * Callers passing their own Lazy control when and whether the use case is created.
   */
  public static SendMessageWorkerFactory newInstance(
      dagger.Lazy<SendMessageUseCase> sendMessageUseCase,
      NotificationCreator messagingNotificationCreator, MessagingTracker messagingTracker) {
    return new SendMessageWorkerFactory(sendMessageUseCase, messagingNotificationCreator, messagingTracker);
  }
}
