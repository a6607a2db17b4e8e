/*
 * Supplies the String bound under the UserEmail qualifier. get() fetches a UserRepository on every
 * call and asks the held module for the email through provideUserEmail. That method also enforces
 * a non-null result, so a missing email fails fast here instead of surfacing later as a null
 * field.
 */
package fr.ixvator.repositories.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserEmail")
@DaggerGenerated
public final class UserRepositoryWiringModule_ProvideUserEmailFactory implements Factory<String> {
  public final UserRepositoryWiringModule module;

  public final Provider<UserRepository> repositoryProvider;

  public UserRepositoryWiringModule_ProvideUserEmailFactory(UserRepositoryWiringModule module,
      Provider<UserRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public String get() {
    return provideUserEmail(module, repositoryProvider.get());
  }

  public static UserRepositoryWiringModule_ProvideUserEmailFactory create(
      UserRepositoryWiringModule module, Provider<UserRepository> repositoryProvider) {
    return new UserRepositoryWiringModule_ProvideUserEmailFactory(module, repositoryProvider);
  }

  /**
   * Also callable directly with a module and repository; the same null rule applies to direct
   * calls.
   */
  public static String provideUserEmail(UserRepositoryWiringModule instance,
      UserRepository repository) {
    // A null email from the module throws a NullPointerException here, unlike the user-id and
    // store-id bindings, which pass null through.
    return Preconditions.checkNotNullFromProvides(instance.provideUserEmail(repository));
  }
}
