/*
 * Provides GetLocalConversationUseCase through Dagger's Factory from one provider of
 * MessagingConversationRepositoryOld. That is the repository type GetConversationUseCaseOld uses,
 * but here no user id is injected. get resolves the repository and newInstance constructs the use
 * case, so every call gives a new object.
 */
package fr.ixvator.domains.messaging.getconversationusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingConversationRepositoryOld;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetLocalConversationUseCase_Factory implements Factory<GetLocalConversationUseCase> {
  public final Provider<MessagingConversationRepositoryOld> conversationRepositoryProvider;

  public GetLocalConversationUseCase_Factory(
      Provider<MessagingConversationRepositoryOld> conversationRepositoryProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  @Override
  public GetLocalConversationUseCase get() {
    // Resolves the repository each time; nothing from a previous call is reused.
    return newInstance(conversationRepositoryProvider.get());
  }

  public static GetLocalConversationUseCase_Factory create(
      Provider<MessagingConversationRepositoryOld> conversationRepositoryProvider) {
    return new GetLocalConversationUseCase_Factory(conversationRepositoryProvider);
  }

  public static GetLocalConversationUseCase newInstance(
      MessagingConversationRepositoryOld conversationRepository) {
    return new GetLocalConversationUseCase(conversationRepository);
  }
}
