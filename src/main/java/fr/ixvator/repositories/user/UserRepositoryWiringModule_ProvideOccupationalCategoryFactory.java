/*
 * Supplies the Integer bound under the UserOccupationalCategory qualifier. get() fetches a
 * UserRepository on each call and passes it, with the held module, to the static
 * provideOccupationalCategory. Unlike the activity-sector binding, this value stays an Integer
 * object throughout and is never unboxed.
 */
package fr.ixvator.repositories.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This qualifier distinguishes the binding from UserActivitySector, the other Integer bound from
 * the same module.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserOccupationalCategory")
@DaggerGenerated
public final class UserRepositoryWiringModule_ProvideOccupationalCategoryFactory implements Factory<Integer> {
  public final UserRepositoryWiringModule module;

  public final Provider<UserRepository> repositoryProvider;

  public UserRepositoryWiringModule_ProvideOccupationalCategoryFactory(
      UserRepositoryWiringModule module, Provider<UserRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Integer get() {
    return provideOccupationalCategory(module, repositoryProvider.get());
  }

  public static UserRepositoryWiringModule_ProvideOccupationalCategoryFactory create(
      UserRepositoryWiringModule module, Provider<UserRepository> repositoryProvider) {
    return new UserRepositoryWiringModule_ProvideOccupationalCategoryFactory(module, repositoryProvider);
  }

  /**
   * The boxed return type is kept and there is no null check, so a null category from the module
   * is injected as null.
   */
  public static Integer provideOccupationalCategory(UserRepositoryWiringModule instance,
      UserRepository repository) {
    return instance.provideOccupationalCategory(repository);
  }
}
