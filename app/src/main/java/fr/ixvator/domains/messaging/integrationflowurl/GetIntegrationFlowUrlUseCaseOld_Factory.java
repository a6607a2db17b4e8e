/*
 * Builds GetIntegrationFlowUrlUseCaseOld objects from two providers: a
 * MessagingConversationRepositoryOld and a String qualified by UserId, as the QualifierMetadata
 * records. get() resolves both and passes them through newInstance to the constructor. create()
 * wraps the two providers in a new factory.
 */
package fr.ixvator.domains.messaging.integrationflowurl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingConversationRepositoryOld;

import javax.inject.Provider;

@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
@ScopeMetadata
public final class GetIntegrationFlowUrlUseCaseOld_Factory implements Factory<GetIntegrationFlowUrlUseCaseOld> {
  public final Provider<String> userIdProvider;

  public final Provider<MessagingConversationRepositoryOld> messagingConversationRepositoryProvider;

  public GetIntegrationFlowUrlUseCaseOld_Factory(Provider<String> userIdProvider,
      Provider<MessagingConversationRepositoryOld> messagingConversationRepositoryProvider) {
    this.userIdProvider = userIdProvider;
    this.messagingConversationRepositoryProvider = messagingConversationRepositoryProvider;
  }

  @Override
  public GetIntegrationFlowUrlUseCaseOld get() {
    // Both values are fetched once here and passed as plain objects, so the user id is fixed for
    // the life of the returned use case. The user id goes first to match the constructor's
    // parameter order.
    return newInstance(userIdProvider.get(), messagingConversationRepositoryProvider.get());
  }

  public static GetIntegrationFlowUrlUseCaseOld_Factory create(Provider<String> userIdProvider,
      Provider<MessagingConversationRepositoryOld> messagingConversationRepositoryProvider) {
    return new GetIntegrationFlowUrlUseCaseOld_Factory(userIdProvider, messagingConversationRepositoryProvider);
  }

  public static GetIntegrationFlowUrlUseCaseOld newInstance(String userId,
      MessagingConversationRepositoryOld messagingConversationRepositoryOld) {
    return new GetIntegrationFlowUrlUseCaseOld(userId, messagingConversationRepositoryOld);
  }
}
