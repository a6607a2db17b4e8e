/*
 * Builds GetConversationUseCase objects for Dagger from a ConversationRepository provider. The
 * constructor or create only stores the provider. Each get() resolves the repository at that
 * moment and passes it to newInstance, which constructs a new use case, so every call yields a
 * separate use case even when the repository object is shared.
 */
package fr.ixvator.features.messaging.conversation.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.oblera.domain.messaging.repositories.repository.ConversationRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetConversationUseCase_Factory implements Factory<GetConversationUseCase> {
  public final Provider<ConversationRepository> conversationRepositoryProvider;

  public GetConversationUseCase_Factory(
      Provider<ConversationRepository> conversationRepositoryProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  @Override
  public GetConversationUseCase get() {
    return newInstance(conversationRepositoryProvider.get());
  }

  public static GetConversationUseCase_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider) {
    return new GetConversationUseCase_Factory(conversationRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without going through a
   * Provider.
   */
  public static GetConversationUseCase newInstance(
      ConversationRepository conversationRepository) {
    return new GetConversationUseCase(conversationRepository);
  }
}
