/*
 * Creates GetConversationUseCaseOld for Dagger from the UserId-qualified String provider and
 * MessagingConversationRepositoryOld. create keeps both providers. Each get resolves only the
 * repository and passes the user id provider through, leaving it to the use case to obtain the id.
 * newInstance takes the user id provider first and the repository second, the same order as the
 * constructor.
 */
package fr.ixvator.domains.messaging.getconversationusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingConversationRepositoryOld;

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
public final class GetConversationUseCaseOld_Factory implements Factory<GetConversationUseCaseOld> {
  // Qualified by UserId, as the QualifierMetadata annotation records. It is forwarded without
  // being called, so this factory never sees the id string.
  public final Provider<String> userIdProvider;

  public final Provider<MessagingConversationRepositoryOld> messagingConversationRepositoryProvider;

  public GetConversationUseCaseOld_Factory(Provider<String> userIdProvider,
      Provider<MessagingConversationRepositoryOld> messagingConversationRepositoryProvider) {
    this.userIdProvider = userIdProvider;
    this.messagingConversationRepositoryProvider = messagingConversationRepositoryProvider;
  }

  @Override
  public GetConversationUseCaseOld get() {
    // Only the repository provider is resolved here, so each new use case gets the repository
    // instance current at this call.
    return newInstance(userIdProvider, messagingConversationRepositoryProvider.get());
  }

  public static GetConversationUseCaseOld_Factory create(Provider<String> userIdProvider,
      Provider<MessagingConversationRepositoryOld> messagingConversationRepositoryProvider) {
    return new GetConversationUseCaseOld_Factory(userIdProvider, messagingConversationRepositoryProvider);
  }

  public static GetConversationUseCaseOld newInstance(Provider<String> userIdProvider,
      MessagingConversationRepositoryOld messagingConversationRepository) {
    return new GetConversationUseCaseOld(userIdProvider, messagingConversationRepository);
  }
}
