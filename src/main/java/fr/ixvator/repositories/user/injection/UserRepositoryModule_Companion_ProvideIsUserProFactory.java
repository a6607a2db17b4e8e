/*
 * Supplies the Boolean qualified with UserIsPro by fetching a UserRepository from its provider and
 * passing it to provideIsUserPro on the module's companion.
 */
package fr.ixvator.repositories.user.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.user.UserRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPro")
@DaggerGenerated
public final class UserRepositoryModule_Companion_ProvideIsUserProFactory implements Factory<Boolean> {
  public final Provider<UserRepository> repositoryProvider;

  public UserRepositoryModule_Companion_ProvideIsUserProFactory(
      Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Boolean get() {
    // Nothing is cached and no scope is declared, so each call fetches the repository and computes
    // the flag again.
    return provideIsUserPro(repositoryProvider.get());
  }

  public static UserRepositoryModule_Companion_ProvideIsUserProFactory create(
      Provider<UserRepository> repositoryProvider) {
    return new UserRepositoryModule_Companion_ProvideIsUserProFactory(repositoryProvider);
  }

  /**
   * Returns a primitive boolean that get boxes into a Boolean, so this binding can never yield
   * null and needs no null check.
   */
  public static boolean provideIsUserPro(UserRepository repository) {
    return UserRepositoryModule.Companion.provideIsUserPro(repository);
  }
}
