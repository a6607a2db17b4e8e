/*
 * Builds UpdateConversationsUseCase objects from the messaging inbox repository, which is resolved
 * when get runs, and the user id provider, which is passed through uncalled so the use case can
 * look the id up each time it needs one.
 */
package fr.ixvator.domains.messaging.updateconversations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingInboxRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
public final class UpdateConversationsUseCase_Factory implements Factory<UpdateConversationsUseCase> {
  public final Provider<MessagingInboxRepository> messagingInboxRepositoryProvider;

  /**
   * The factory never calls this provider, so the qualified String binding is resolved only inside
   * the use case.
   */
  public final Provider<String> userIdProvider;

  public UpdateConversationsUseCase_Factory(
      Provider<MessagingInboxRepository> messagingInboxRepositoryProvider,
      Provider<String> userIdProvider) {
    this.messagingInboxRepositoryProvider = messagingInboxRepositoryProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public UpdateConversationsUseCase get() {
    return newInstance(messagingInboxRepositoryProvider.get(), userIdProvider);
  }

  public static UpdateConversationsUseCase_Factory create(
      Provider<MessagingInboxRepository> messagingInboxRepositoryProvider,
      Provider<String> userIdProvider) {
    return new UpdateConversationsUseCase_Factory(messagingInboxRepositoryProvider, userIdProvider);
  }

  /**
   * Takes the id provider rather than a String, so a caller building the use case directly must
   * wrap its id in a Provider.
   */
  public static UpdateConversationsUseCase newInstance(
      MessagingInboxRepository messagingInboxRepository, Provider<String> userIdProvider) {
    return new UpdateConversationsUseCase(messagingInboxRepository, userIdProvider);
  }
}
