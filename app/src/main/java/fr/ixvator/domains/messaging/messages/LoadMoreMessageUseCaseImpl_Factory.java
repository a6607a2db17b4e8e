/*
 * Builds LoadMoreMessageUseCaseImpl objects from one MessagingConversationRepository provider, the
 * same repository type that GetIntegrationFlowUrlUseCaseImpl takes. create() wraps the provider.
 * get() resolves it on every call and passes the repository through newInstance to the
 * constructor, returning a new use case each time.
 */
package fr.ixvator.domains.messaging.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingConversationRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LoadMoreMessageUseCaseImpl_Factory implements Factory<LoadMoreMessageUseCaseImpl> {
  public final Provider<MessagingConversationRepository> repositoryProvider;

  public LoadMoreMessageUseCaseImpl_Factory(
      Provider<MessagingConversationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadMoreMessageUseCaseImpl get() {
    // The repository is resolved eagerly at this point rather than handed over as a provider.
    return newInstance(repositoryProvider.get());
  }

  public static LoadMoreMessageUseCaseImpl_Factory create(
      Provider<MessagingConversationRepository> repositoryProvider) {
    return new LoadMoreMessageUseCaseImpl_Factory(repositoryProvider);
  }

  public static LoadMoreMessageUseCaseImpl newInstance(
      MessagingConversationRepository repository) {
    return new LoadMoreMessageUseCaseImpl(repository);
  }
}
