/*
 * Builds UpdateMessageUseCase objects from a MessagingMessagesRepository provider and a
 * UserId-qualified String provider. The repository is resolved in get(), but the user id provider
 * goes through newInstance to the constructor unchanged, so the use case can fetch the id whenever
 * it runs. create() wraps both providers in a factory.
 */
package fr.ixvator.domains.messaging.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingMessagesRepository;

import javax.inject.Provider;

@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
@ScopeMetadata
public final class UpdateMessageUseCase_Factory implements Factory<UpdateMessageUseCase> {
  public final Provider<MessagingMessagesRepository> messagingMessagesRepositoryProvider;

  public final Provider<String> userIdProvider;

  public UpdateMessageUseCase_Factory(
      Provider<MessagingMessagesRepository> messagingMessagesRepositoryProvider,
      Provider<String> userIdProvider) {
    this.messagingMessagesRepositoryProvider = messagingMessagesRepositoryProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public UpdateMessageUseCase get() {
    // Unlike LoadMoreMessageUseCaseOld, this factory does not resolve the user id here, so no id
    // value is fixed when the use case is built; only the repository is taken from its provider
    // now.
    return newInstance(messagingMessagesRepositoryProvider.get(), userIdProvider);
  }

  public static UpdateMessageUseCase_Factory create(
      Provider<MessagingMessagesRepository> messagingMessagesRepositoryProvider,
      Provider<String> userIdProvider) {
    return new UpdateMessageUseCase_Factory(messagingMessagesRepositoryProvider, userIdProvider);
  }

  public static UpdateMessageUseCase newInstance(
      MessagingMessagesRepository messagingMessagesRepository, Provider<String> userIdProvider) {
    return new UpdateMessageUseCase(messagingMessagesRepository, userIdProvider);
  }
}
