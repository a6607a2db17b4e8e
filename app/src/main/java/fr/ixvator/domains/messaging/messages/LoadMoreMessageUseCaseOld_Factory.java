/*
 * Builds LoadMoreMessageUseCaseOld objects from a MessagingConversationRepositoryOld provider and
 * a UserId-qualified String provider. get() resolves both and hands them to newInstance, which
 * calls the constructor with the repository first and the user id second. create() wraps the two
 * providers in a new factory.
 */
package fr.ixvator.domains.messaging.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingConversationRepositoryOld;

import javax.inject.Provider;

@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
@ScopeMetadata
public final class LoadMoreMessageUseCaseOld_Factory implements Factory<LoadMoreMessageUseCaseOld> {
  public final Provider<MessagingConversationRepositoryOld> repositoryProvider;

  public final Provider<String> userIdProvider;

  public LoadMoreMessageUseCaseOld_Factory(
      Provider<MessagingConversationRepositoryOld> repositoryProvider,
      Provider<String> userIdProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public LoadMoreMessageUseCaseOld get() {
    // The user id is read once here and passed as a plain String, so the built use case cannot see
    // a different id even if the provider later returns one.
    return newInstance(repositoryProvider.get(), userIdProvider.get());
  }

  public static LoadMoreMessageUseCaseOld_Factory create(
      Provider<MessagingConversationRepositoryOld> repositoryProvider,
      Provider<String> userIdProvider) {
    return new LoadMoreMessageUseCaseOld_Factory(repositoryProvider, userIdProvider);
  }

  public static LoadMoreMessageUseCaseOld newInstance(
      MessagingConversationRepositoryOld repository, String userId) {
    return new LoadMoreMessageUseCaseOld(repository, userId);
  }
}
