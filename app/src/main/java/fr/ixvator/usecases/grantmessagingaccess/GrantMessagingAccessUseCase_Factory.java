/*
 * Dagger factory that builds a GrantMessagingAccessUseCase around a MessagingAccessRepository.
 * create() stores the repository Provider. Each get() fetches a repository from it and passes it
 * through newInstance() to the constructor.
 */
package fr.ixvator.usecases.grantmessagingaccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messagingaccess.MessagingAccessRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrantMessagingAccessUseCase_Factory implements Factory<GrantMessagingAccessUseCase> {
  public final Provider<MessagingAccessRepository> messagingAccessRepositoryProvider;

  public GrantMessagingAccessUseCase_Factory(
      Provider<MessagingAccessRepository> messagingAccessRepositoryProvider) {
    this.messagingAccessRepositoryProvider = messagingAccessRepositoryProvider;
  }

  @Override
  public GrantMessagingAccessUseCase get() {
    // No scope is declared, so every call creates a separate use case. Whether they share one
    // repository depends on that repository's own binding.
    return newInstance(messagingAccessRepositoryProvider.get());
  }

  public static GrantMessagingAccessUseCase_Factory create(
      Provider<MessagingAccessRepository> messagingAccessRepositoryProvider) {
    return new GrantMessagingAccessUseCase_Factory(messagingAccessRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without going through any
   * Provider.
   */
  public static GrantMessagingAccessUseCase newInstance(
      MessagingAccessRepository messagingAccessRepository) {
    return new GrantMessagingAccessUseCase(messagingAccessRepository);
  }
}
