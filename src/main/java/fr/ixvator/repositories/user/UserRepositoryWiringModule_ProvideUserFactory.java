/*
 * Supplies the User object that the module derives from a UserRepository. get() fetches the
 * repository on each call and routes through the static provideUser. The binding carries no
 * qualifier, so it is the plain User binding for injection sites.
 */
package fr.ixvator.repositories.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.User;

import javax.inject.Provider;

/**
 * The empty qualifier and scope metadata mean this binding is neither qualified nor scoped, so
 * each request rebuilds the User.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRepositoryWiringModule_ProvideUserFactory implements Factory<User> {
  public final UserRepositoryWiringModule module;

  public final Provider<UserRepository> repositoryProvider;

  public UserRepositoryWiringModule_ProvideUserFactory(UserRepositoryWiringModule module,
      Provider<UserRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public User get() {
    return provideUser(module, repositoryProvider.get());
  }

  public static UserRepositoryWiringModule_ProvideUserFactory create(
      UserRepositoryWiringModule module, Provider<UserRepository> repositoryProvider) {
    return new UserRepositoryWiringModule_ProvideUserFactory(module, repositoryProvider);
  }

  public static User provideUser(UserRepositoryWiringModule instance, UserRepository repository) {
    // A null User from the module is rejected with a NullPointerException, so injection sites
    // never receive a null User.
    return Preconditions.checkNotNullFromProvides(instance.provideUser(repository));
  }
}
