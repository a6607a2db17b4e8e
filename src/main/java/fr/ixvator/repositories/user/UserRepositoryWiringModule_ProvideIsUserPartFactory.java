/*
 * Supplies the Boolean bound under the UserIsPart qualifier. Each get() fetches a UserRepository
 * and hands it, with the held module, to provideIsUserPart. The flag is therefore recomputed on
 * every request.
 */
package fr.ixvator.repositories.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier keeps this flag apart from the UserIsPro binding, which has the same Boolean type.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPart")
@DaggerGenerated
public final class UserRepositoryWiringModule_ProvideIsUserPartFactory implements Factory<Boolean> {
  public final UserRepositoryWiringModule module;

  public final Provider<UserRepository> repositoryProvider;

  public UserRepositoryWiringModule_ProvideIsUserPartFactory(UserRepositoryWiringModule module,
      Provider<UserRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Boolean get() {
    return provideIsUserPart(module, repositoryProvider.get());
  }

  public static UserRepositoryWiringModule_ProvideIsUserPartFactory create(
      UserRepositoryWiringModule module, Provider<UserRepository> repositoryProvider) {
    return new UserRepositoryWiringModule_ProvideIsUserPartFactory(module, repositoryProvider);
  }

  /**
   * Yields a primitive boolean, which get() boxes. Being primitive, it needs no null check, unlike
   * the object-typed bindings in this package.
   */
  public static boolean provideIsUserPart(UserRepositoryWiringModule instance,
      UserRepository repository) {
    return instance.provideIsUserPart(repository);
  }
}
