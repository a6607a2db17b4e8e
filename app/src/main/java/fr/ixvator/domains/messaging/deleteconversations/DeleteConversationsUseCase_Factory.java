/*
 * Produces DeleteConversationsUseCase objects for Dagger. It needs the same three dependencies as
 * the single-conversation factory in this package: the UserId-qualified String provider, the inbox
 * repository and DeleteContactedAdConversationIdUseCase. create keeps the providers, and every get
 * resolves the last two. get then passes them, with the user id provider untouched, to
 * newInstance, which invokes the constructor.
 */
package fr.ixvator.domains.messaging.deleteconversations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingInboxRepository;
import fr.ixvator.usecases.ralralor.DeleteContactedAdConversationIdUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DeleteConversationsUseCase_Factory implements Factory<DeleteConversationsUseCase> {
  // Stays a Provider all the way into the use case, so the factory itself never obtains the user
  // id value.
  public final Provider<String> userIdProvider;

  public final Provider<MessagingInboxRepository> messagingInboxRepositoryProvider;

  // Supplies another use case as a dependency; a fresh lookup happens on every get, not once per
  // factory.
  public final Provider<DeleteContactedAdConversationIdUseCase> deleteContactedAdConversationIdProvider;

  public DeleteConversationsUseCase_Factory(Provider<String> userIdProvider,
      Provider<MessagingInboxRepository> messagingInboxRepositoryProvider,
      Provider<DeleteContactedAdConversationIdUseCase> deleteContactedAdConversationIdProvider) {
    this.userIdProvider = userIdProvider;
    this.messagingInboxRepositoryProvider = messagingInboxRepositoryProvider;
    this.deleteContactedAdConversationIdProvider = deleteContactedAdConversationIdProvider;
  }

  @Override
  public DeleteConversationsUseCase get() {
    // Builds a new DeleteConversationsUseCase per call, resolving the repository before the other
    // use case, in left-to-right argument order.
    return newInstance(userIdProvider, messagingInboxRepositoryProvider.get(), deleteContactedAdConversationIdProvider.get());
  }

  public static DeleteConversationsUseCase_Factory create(Provider<String> userIdProvider,
      Provider<MessagingInboxRepository> messagingInboxRepositoryProvider,
      Provider<DeleteContactedAdConversationIdUseCase> deleteContactedAdConversationIdProvider) {
    return new DeleteConversationsUseCase_Factory(userIdProvider, messagingInboxRepositoryProvider, deleteContactedAdConversationIdProvider);
  }

  // Argument order has to match the constructor: user id provider first, then the repository, then
  // DeleteContactedAdConversationIdUseCase.
  public static DeleteConversationsUseCase newInstance(Provider<String> userIdProvider,
      MessagingInboxRepository messagingInboxRepository,
      DeleteContactedAdConversationIdUseCase deleteContactedAdConversationId) {
    return new DeleteConversationsUseCase(userIdProvider, messagingInboxRepository, deleteContactedAdConversationId);
  }
}
