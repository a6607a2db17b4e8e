/*
 * Supplies LoadMoreMessageUseCase instances from the messaging repository and the qualified user
 * id, wired by create and built on each get() through newInstance.
 */
package fr.ixvator.domains.messaging.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingConversationRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
public final class LoadMoreMessageUseCase_Factory implements Factory<LoadMoreMessageUseCase> {
  public final Provider<MessagingConversationRepository> repositoryProvider;

  public final Provider<String> userIdProvider;

  public LoadMoreMessageUseCase_Factory(Provider<MessagingConversationRepository> repositoryProvider,
      Provider<String> userIdProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public LoadMoreMessageUseCase get() {
    // Both providers are resolved on every call and no instance is kept, so the id is fixed per
    // use case at the moment of creation; later changes to the bound id reach only instances made
    // afterwards.
    return newInstance(repositoryProvider.get(), userIdProvider.get());
  }

  public static LoadMoreMessageUseCase_Factory create(
      Provider<MessagingConversationRepository> repositoryProvider,
      Provider<String> userIdProvider) {
    return new LoadMoreMessageUseCase_Factory(repositoryProvider, userIdProvider);
  }

  /**
   * Takes ready values, bypassing the providers.
   */
  public static LoadMoreMessageUseCase newInstance(MessagingConversationRepository repository,
      String userId) {
    return new LoadMoreMessageUseCase(repository, userId);
  }
}
