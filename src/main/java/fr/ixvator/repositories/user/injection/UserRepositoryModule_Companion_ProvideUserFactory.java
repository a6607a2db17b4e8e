/*
 * Supplies a User by fetching a UserRepository from its provider and calling provideUser on the
 * module's companion, rejecting a null result.
 */
package fr.ixvator.repositories.user.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.User;
import fr.ixvator.repositories.user.UserRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRepositoryModule_Companion_ProvideUserFactory implements Factory<User> {
  public final Provider<UserRepository> repositoryProvider;

  public UserRepositoryModule_Companion_ProvideUserFactory(
      Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public User get() {
    // The repository provider and provideUser are both called again on each call; no User is kept
    // between calls.
    return provideUser(repositoryProvider.get());
  }

  public static UserRepositoryModule_Companion_ProvideUserFactory create(
      Provider<UserRepository> repositoryProvider) {
    return new UserRepositoryModule_Companion_ProvideUserFactory(repositoryProvider);
  }

  public static User provideUser(UserRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if provideUser returns null, so a
    // missing user fails here at injection time instead of later inside whatever object received
    // it.
    return Preconditions.checkNotNullFromProvides(UserRepositoryModule.Companion.provideUser(repository));
  }
}
