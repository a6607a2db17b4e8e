/*
 * Makes DeleteConversationAlertUseCase for Dagger, taking the conversation alert repository from a
 * provider each time get is called. create wraps the given provider in a new factory, and
 * newInstance builds the use case directly from a repository.
 */
package fr.ixvator.usecases.messaging.conversation.alerts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.repositories.messaging.conversation.ConversationAlertRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class DeleteConversationAlertUseCase_Factory implements Factory<DeleteConversationAlertUseCase> {
  private final Provider<ConversationAlertRepository> conversationAlertRepositoryProvider;

  public DeleteConversationAlertUseCase_Factory(
      Provider<ConversationAlertRepository> conversationAlertRepositoryProvider) {
    // The provider is stored, not called, so no repository is requested until get runs.
    this.conversationAlertRepositoryProvider = conversationAlertRepositoryProvider;
  }

  @Override
  public DeleteConversationAlertUseCase get() {
    // Each get asks the provider once and builds a new use case around the result.
    return newInstance(conversationAlertRepositoryProvider.get());
  }

  public static DeleteConversationAlertUseCase_Factory create(
      Provider<ConversationAlertRepository> conversationAlertRepositoryProvider) {
    return new DeleteConversationAlertUseCase_Factory(conversationAlertRepositoryProvider);
  }

  public static DeleteConversationAlertUseCase newInstance(
      ConversationAlertRepository conversationAlertRepository) {
    // newInstance lets callers that already hold a repository skip the provider.
    return new DeleteConversationAlertUseCase(conversationAlertRepository);
  }
}
