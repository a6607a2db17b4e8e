/*
 * Supplies GetConversationUseCase instances to Dagger's object graph. The graph wires this factory
 * through create with two providers, and each get() pulls the current GetUserUseCase and
 * MessagingConversationRepository from them and passes both to the constructor through
 * newInstance.
 */
package fr.ixvator.domains.messaging.getconversationusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingConversationRepository;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetConversationUseCase_Factory implements Factory<GetConversationUseCase> {
  public final Provider<GetUserUseCase> getUserProvider;

  public final Provider<MessagingConversationRepository> messagingConversationRepositoryProvider;

  public GetConversationUseCase_Factory(Provider<GetUserUseCase> getUserProvider,
      Provider<MessagingConversationRepository> messagingConversationRepositoryProvider) {
    this.getUserProvider = getUserProvider;
    this.messagingConversationRepositoryProvider = messagingConversationRepositoryProvider;
  }

  /**
   * Nothing is cached here, so every call resolves both providers again and returns a new use
   * case; any sharing of dependencies comes only from how those providers are bound.
   */
  @Override
  public GetConversationUseCase get() {
    return newInstance(getUserProvider.get(), messagingConversationRepositoryProvider.get());
  }

  public static GetConversationUseCase_Factory create(
      Provider<GetUserUseCase> getUserProvider,
      Provider<MessagingConversationRepository> messagingConversationRepositoryProvider) {
    return new GetConversationUseCase_Factory(getUserProvider, messagingConversationRepositoryProvider);
  }

  /**
   * Builds directly from ready values, skipping the providers entirely.
   */
  public static GetConversationUseCase newInstance(GetUserUseCase getUser,
      MessagingConversationRepository messagingConversationRepository) {
    return new GetConversationUseCase(getUser, messagingConversationRepository);
  }
}
