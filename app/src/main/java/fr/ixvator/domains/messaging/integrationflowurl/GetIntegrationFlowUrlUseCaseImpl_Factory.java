/*
 * Builds GetIntegrationFlowUrlUseCaseImpl objects for the dependency injection graph from a single
 * MessagingConversationRepository provider. The factory holds the provider, and each get()
 * resolves it and hands the repository to newInstance, which calls the use case constructor.
 * create() is the static entry point that wraps a provider in a new factory.
 */
package fr.ixvator.domains.messaging.integrationflowurl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingConversationRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GetIntegrationFlowUrlUseCaseImpl_Factory implements Factory<GetIntegrationFlowUrlUseCaseImpl> {
  public final Provider<MessagingConversationRepository> messagingConversationRepositoryProvider;

  public GetIntegrationFlowUrlUseCaseImpl_Factory(
      Provider<MessagingConversationRepository> messagingConversationRepositoryProvider) {
    this.messagingConversationRepositoryProvider = messagingConversationRepositoryProvider;
  }

  @Override
  public GetIntegrationFlowUrlUseCaseImpl get() {
    // The repository is resolved at this moment and newInstance always calls the constructor, so
    // every call yields a fresh use case bound to whatever the provider returns now.
    return newInstance(messagingConversationRepositoryProvider.get());
  }

  public static GetIntegrationFlowUrlUseCaseImpl_Factory create(
      Provider<MessagingConversationRepository> messagingConversationRepositoryProvider) {
    return new GetIntegrationFlowUrlUseCaseImpl_Factory(messagingConversationRepositoryProvider);
  }

  public static GetIntegrationFlowUrlUseCaseImpl newInstance(
      MessagingConversationRepository messagingConversationRepository) {
    return new GetIntegrationFlowUrlUseCaseImpl(messagingConversationRepository);
  }
}
