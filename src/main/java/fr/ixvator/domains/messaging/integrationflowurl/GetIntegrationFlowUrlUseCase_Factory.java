/*
 * Supplies GetIntegrationFlowUrlUseCase instances built from the qualified user id String and the
 * messaging repository. create wires the providers into the graph, and each get() resolves both
 * and calls the constructor through newInstance.
 */
package fr.ixvator.domains.messaging.integrationflowurl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingConversationRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
public final class GetIntegrationFlowUrlUseCase_Factory implements Factory<GetIntegrationFlowUrlUseCase> {
  /**
   * Bound with the UserId qualifier named in the metadata above.
   */
  public final Provider<String> userIdProvider;

  public final Provider<MessagingConversationRepository> messagingConversationRepositoryProvider;

  public GetIntegrationFlowUrlUseCase_Factory(Provider<String> userIdProvider,
      Provider<MessagingConversationRepository> messagingConversationRepositoryProvider) {
    this.userIdProvider = userIdProvider;
    this.messagingConversationRepositoryProvider = messagingConversationRepositoryProvider;
  }

  @Override
  public GetIntegrationFlowUrlUseCase get() {
    // Unlike the refresh factory, the id is read once here and passed as a plain String, so the
    // instance keeps the value current at creation; a different id needs a new get() call.
    return newInstance(userIdProvider.get(), messagingConversationRepositoryProvider.get());
  }

  public static GetIntegrationFlowUrlUseCase_Factory create(Provider<String> userIdProvider,
      Provider<MessagingConversationRepository> messagingConversationRepositoryProvider) {
    return new GetIntegrationFlowUrlUseCase_Factory(userIdProvider, messagingConversationRepositoryProvider);
  }

  public static GetIntegrationFlowUrlUseCase newInstance(String userId,
      MessagingConversationRepository messagingConversationRepository) {
    return new GetIntegrationFlowUrlUseCase(userId, messagingConversationRepository);
  }
}
