/*
 * Supplies DeleteConversationUseCase instances to Dagger through the Factory interface. create
 * stores three providers. On every call, get resolves the inbox repository and the
 * DeleteContactedAdConversationIdUseCase provider, then hands them to newInstance together with
 * the unresolved user id provider. newInstance runs the constructor, and its arguments must keep
 * the constructor's order: user id provider, repository, then the other use case.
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
public final class DeleteConversationUseCase_Factory implements Factory<DeleteConversationUseCase> {
  // Qualified by UserId as the QualifierMetadata annotation records. It is kept as a Provider, so
  // this factory never reads the id itself.
  public final Provider<String> userIdProvider;

  public final Provider<MessagingInboxRepository> messagingInboxRepositoryProvider;

  // Resolved on each get, so every new DeleteConversationUseCase receives whatever instance this
  // provider returns at that moment.
  public final Provider<DeleteContactedAdConversationIdUseCase> deleteContactedAdConversationIdProvider;

  public DeleteConversationUseCase_Factory(Provider<String> userIdProvider,
      Provider<MessagingInboxRepository> messagingInboxRepositoryProvider,
      Provider<DeleteContactedAdConversationIdUseCase> deleteContactedAdConversationIdProvider) {
    this.userIdProvider = userIdProvider;
    this.messagingInboxRepositoryProvider = messagingInboxRepositoryProvider;
    this.deleteContactedAdConversationIdProvider = deleteContactedAdConversationIdProvider;
  }

  @Override
  public DeleteConversationUseCase get() {
    // The two get calls run left to right, repository first. If either provider throws, no use
    // case is built.
    return newInstance(userIdProvider, messagingInboxRepositoryProvider.get(), deleteContactedAdConversationIdProvider.get());
  }

  public static DeleteConversationUseCase_Factory create(Provider<String> userIdProvider,
      Provider<MessagingInboxRepository> messagingInboxRepositoryProvider,
      Provider<DeleteContactedAdConversationIdUseCase> deleteContactedAdConversationIdProvider) {
    return new DeleteConversationUseCase_Factory(userIdProvider, messagingInboxRepositoryProvider, deleteContactedAdConversationIdProvider);
  }

  // Static, so a caller that already holds resolved dependencies can build the use case without
  // creating a factory object.
  public static DeleteConversationUseCase newInstance(Provider<String> userIdProvider,
      MessagingInboxRepository messagingInboxRepository,
      DeleteContactedAdConversationIdUseCase deleteContactedAdConversationId) {
    return new DeleteConversationUseCase(userIdProvider, messagingInboxRepository, deleteContactedAdConversationId);
  }
}
