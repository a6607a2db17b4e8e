/*
 * Supplies the Integer bound under the UserActivitySector qualifier. get() takes a UserRepository
 * from its provider on each call and passes it, with the held module, to the static
 * provideActivitySector, which asks the module for the value. Results are not cached between
 * calls.
 */
package fr.ixvator.repositories.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserActivitySector")
@DaggerGenerated
public final class UserRepositoryWiringModule_ProvideActivitySectorFactory implements Factory<Integer> {
  public final UserRepositoryWiringModule module;

  public final Provider<UserRepository> repositoryProvider;

  public UserRepositoryWiringModule_ProvideActivitySectorFactory(UserRepositoryWiringModule module,
      Provider<UserRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Integer get() {
    // The int returned below is autoboxed here into the Integer that the Factory contract
    // requires.
    return provideActivitySector(module, repositoryProvider.get());
  }

  public static UserRepositoryWiringModule_ProvideActivitySectorFactory create(
      UserRepositoryWiringModule module, Provider<UserRepository> repositoryProvider) {
    return new UserRepositoryWiringModule_ProvideActivitySectorFactory(module, repositoryProvider);
  }

  /**
   * The return type is primitive, so the value cannot be null and no null check is made.
   */
  public static int provideActivitySector(UserRepositoryWiringModule instance,
      UserRepository repository) {
    return instance.provideActivitySector(repository);
  }
}
