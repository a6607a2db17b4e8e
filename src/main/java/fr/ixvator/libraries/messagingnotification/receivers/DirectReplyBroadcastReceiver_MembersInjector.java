/*
 * Fills the dependency fields of a DirectReplyBroadcastReceiver after Android has created it,
 * covering the messaging, notification and tracking collaborators plus a coroutine scope.
 * injectMembers draws one value from each provider and hands it to a static inject method that
 * writes directly into the receiver's field. The static methods can also set a single field
 * without building the injector.
 */
package fr.ixvator.libraries.messagingnotification.receivers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.domains.messaging.MessagingMessagesRepository;
import fr.ixvator.domains.messaging.sendmessage.SendMessageUseCase;
import fr.ixvator.libraries.dispatchers.Dispatcher;
import fr.ixvator.libraries.messagingnotification.CacheNotificationDataSource;
import fr.ixvator.libraries.messagingnotification.NotificationCreator;
import fr.ixvator.libraries.tracking.contact.MessagingNotificationTracker;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Dispatcher qualifier is recorded because the coroutine scope dependency is keyed by it. A
 * CoroutineScope binding without that qualifier would not match.
 */
@QualifierMetadata({
    "fr.ixvator.libraries.dispatchers.Dispatcher"
})
@DaggerGenerated
public final class DirectReplyBroadcastReceiver_MembersInjector implements MembersInjector<DirectReplyBroadcastReceiver> {
  public final Provider<MessagingMessagesRepository> messagesRepositoryProvider;

  public final Provider<SendMessageUseCase> sendMessageProvider;

  public final Provider<CacheNotificationDataSource> notificationDataSourceProvider;

  // Typed as the NotificationCreator abstraction, so whatever the component binds to that type is
  // injected here.
  public final Provider<NotificationCreator> notificationCreatorProvider;

  // Resolved through the Dispatcher binding of type Default, as the annotation on
  // injectCoroutineScope states.
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<MessagingNotificationTracker> messagingNotificationTrackerProvider;

  public DirectReplyBroadcastReceiver_MembersInjector(
      Provider<MessagingMessagesRepository> messagesRepositoryProvider,
      Provider<SendMessageUseCase> sendMessageProvider,
      Provider<CacheNotificationDataSource> notificationDataSourceProvider,
      Provider<NotificationCreator> notificationCreatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<MessagingNotificationTracker> messagingNotificationTrackerProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.sendMessageProvider = sendMessageProvider;
    this.notificationDataSourceProvider = notificationDataSourceProvider;
    this.notificationCreatorProvider = notificationCreatorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.messagingNotificationTrackerProvider = messagingNotificationTrackerProvider;
  }

  // Returns the injector as its MembersInjector interface and stores the six providers in
  // constructor order.
  public static MembersInjector<DirectReplyBroadcastReceiver> create(
      Provider<MessagingMessagesRepository> messagesRepositoryProvider,
      Provider<SendMessageUseCase> sendMessageProvider,
      Provider<CacheNotificationDataSource> notificationDataSourceProvider,
      Provider<NotificationCreator> notificationCreatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<MessagingNotificationTracker> messagingNotificationTrackerProvider) {
    return new DirectReplyBroadcastReceiver_MembersInjector(messagesRepositoryProvider, sendMessageProvider, notificationDataSourceProvider, notificationCreatorProvider, coroutineScopeProvider, messagingNotificationTrackerProvider);
  }

  // Fields are assigned one after another in the order below, and the receiver must not use any of
  // them until this returns. If a provider throws, the fields set before it stay set and the later
  // ones stay unset.
  @Override
  public void injectMembers(DirectReplyBroadcastReceiver instance) {
    injectMessagesRepository(instance, messagesRepositoryProvider.get());
    injectSendMessage(instance, sendMessageProvider.get());
    injectNotificationDataSource(instance, notificationDataSourceProvider.get());
    injectNotificationCreator(instance, notificationCreatorProvider.get());
    injectCoroutineScope(instance, coroutineScopeProvider.get());
    injectMessagingNotificationTracker(instance, messagingNotificationTrackerProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.libraries.messagingnotification.receivers.DirectReplyBroadcastReceiver.messagesRepository")
  public static void injectMessagesRepository(DirectReplyBroadcastReceiver instance,
      MessagingMessagesRepository messagesRepository) {
    // This is a direct field write, so the receiver's field must be non-private and in this
    // package for the assignment to compile.
    instance.messagesRepository = messagesRepository;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.messagingnotification.receivers.DirectReplyBroadcastReceiver.sendMessageUseCase")
  public static void injectSendMessage(DirectReplyBroadcastReceiver instance,
      SendMessageUseCase sendMessage) {
    // The parameter is named sendMessage but targets the sendMessageUseCase field, as the
    // signature string above records.
    instance.sendMessageUseCase = sendMessage;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.messagingnotification.receivers.DirectReplyBroadcastReceiver.notificationDataSource")
  public static void injectNotificationDataSource(DirectReplyBroadcastReceiver instance,
      CacheNotificationDataSource notificationDataSource) {
    instance.notificationDataSource = notificationDataSource;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.messagingnotification.receivers.DirectReplyBroadcastReceiver.notificationCreator")
  public static void injectNotificationCreator(DirectReplyBroadcastReceiver instance,
      NotificationCreator notificationCreator) {
    instance.notificationCreator = notificationCreator;
  }

  // The Dispatcher annotation with type Default selects which qualified CoroutineScope binding
  // fills this field.
  @InjectedFieldSignature("fr.ixvator.libraries.messagingnotification.receivers.DirectReplyBroadcastReceiver.coroutineScope")
  @Dispatcher(
      type = Dispatcher.Type.Default
  )
  public static void injectCoroutineScope(DirectReplyBroadcastReceiver instance,
      CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.messagingnotification.receivers.DirectReplyBroadcastReceiver.notificationTracker")
  public static void injectMessagingNotificationTracker(DirectReplyBroadcastReceiver instance,
      MessagingNotificationTracker messagingNotificationTracker) {
    // The method name and the field name differ, so search by the signature string when renaming
    // the field.
    instance.notificationTracker = messagingNotificationTracker;
  }
}
