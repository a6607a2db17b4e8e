/*
 * Supplies SendMessageUseCase objects from a MessagingMessagesRepository, a
 * MessagingConversationRepositoryOld and a UserId-qualified String. get() resolves both
 * repositories but passes the user-id provider unresolved, so the id is looked up only when the
 * use case calls it. The argument order here is messages repository, conversation repository, then
 * user id, unlike the real-time observer factory, where the id comes first.
 */
package fr.ixvator.domains.messaging.sendmessage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingConversationRepositoryOld;
import fr.ixvator.domains.messaging.MessagingMessagesRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendMessageUseCase_Factory implements Factory<SendMessageUseCase> {
  public final Provider<MessagingMessagesRepository> messagesRepositoryProvider;

  public final Provider<MessagingConversationRepositoryOld> conversationRepositoryProvider;

  // Kept as a Provider and handed to the use case as it is, since this factory never calls get()
  // on it.
  public final Provider<String> userIdProvider;

  public SendMessageUseCase_Factory(
      Provider<MessagingMessagesRepository> messagesRepositoryProvider,
      Provider<MessagingConversationRepositoryOld> conversationRepositoryProvider,
      Provider<String> userIdProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public SendMessageUseCase get() {
    return newInstance(messagesRepositoryProvider.get(), conversationRepositoryProvider.get(), userIdProvider);
  }

  public static SendMessageUseCase_Factory create(
      Provider<MessagingMessagesRepository> messagesRepositoryProvider,
      Provider<MessagingConversationRepositoryOld> conversationRepositoryProvider,
      Provider<String> userIdProvider) {
    return new SendMessageUseCase_Factory(messagesRepositoryProvider, conversationRepositoryProvider, userIdProvider);
  }

  // Callers who build the use case directly must supply a Provider for the id, not a String value.
  public static SendMessageUseCase newInstance(
      MessagingMessagesRepository messagesRepository,
      MessagingConversationRepositoryOld conversationRepository, Provider<String> userIdProvider) {
    return new SendMessageUseCase(messagesRepository, conversationRepository, userIdProvider);
  }
}
