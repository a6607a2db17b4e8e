/*
 * Builds LogoutUseCase objects from a MessagingSessionRepository provider, with no qualifiers
 * involved. create() wraps the provider in a factory. Each get() resolves the repository and
 * passes it through newInstance to the LogoutUseCase constructor, so every call returns a new use
 * case.
 */
package fr.ixvator.domains.messaging.logout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingSessionRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  public final Provider<MessagingSessionRepository> messagingRepositoryProvider;

  public LogoutUseCase_Factory(Provider<MessagingSessionRepository> messagingRepositoryProvider) {
    this.messagingRepositoryProvider = messagingRepositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    // A new LogoutUseCase is made on every call; nothing in this factory keeps or reuses an
    // earlier instance.
    return newInstance(messagingRepositoryProvider.get());
  }

  public static LogoutUseCase_Factory create(
      Provider<MessagingSessionRepository> messagingRepositoryProvider) {
    return new LogoutUseCase_Factory(messagingRepositoryProvider);
  }

  public static LogoutUseCase newInstance(
      MessagingSessionRepository messagingRepository) {
    return new LogoutUseCase(messagingRepository);
  }
}
