/*
 * Supplies the Boolean bound under the UserIsPro qualifier. get() fetches a UserRepository on each
 * call and passes it, with the held module, to the static provideIsUserPro. That method delegates
 * to the module's method of the same name.
 */
package fr.ixvator.repositories.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Without this qualifier, this binding and the UserIsPart binding would both be plain Booleans and
 * could not be told apart.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPro")
@DaggerGenerated
public final class UserRepositoryWiringModule_ProvideIsUserProFactory implements Factory<Boolean> {
  public final UserRepositoryWiringModule module;

  public final Provider<UserRepository> repositoryProvider;

  public UserRepositoryWiringModule_ProvideIsUserProFactory(UserRepositoryWiringModule module,
      Provider<UserRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Boolean get() {
    return provideIsUserPro(module, repositoryProvider.get());
  }

  public static UserRepositoryWiringModule_ProvideIsUserProFactory create(
      UserRepositoryWiringModule module, Provider<UserRepository> repositoryProvider) {
    return new UserRepositoryWiringModule_ProvideIsUserProFactory(module, repositoryProvider);
  }

  /**
   * Returns a primitive boolean that get() boxes into Boolean, so no null check is needed here.
   */
  public static boolean provideIsUserPro(UserRepositoryWiringModule instance,
      UserRepository repository) {
    return instance.provideIsUserPro(repository);
  }
}
