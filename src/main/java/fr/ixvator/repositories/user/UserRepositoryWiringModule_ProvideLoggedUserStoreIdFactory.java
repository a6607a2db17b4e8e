/*
 * Supplies the String bound under the UserStoreId qualifier. get() fetches a UserRepository on
 * each call and hands it, with the held module, to provideLoggedUserStoreId, which asks the module
 * for the store id. Because the factory keeps no copy, each request reflects the repository's
 * state at that moment.
 */
package fr.ixvator.repositories.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserStoreId")
@DaggerGenerated
public final class UserRepositoryWiringModule_ProvideLoggedUserStoreIdFactory implements Factory<String> {
  public final UserRepositoryWiringModule module;

  public final Provider<UserRepository> repositoryProvider;

  /**
   * Both dependencies are stored as given; the repository itself is only obtained later, inside
   * get().
   */
  public UserRepositoryWiringModule_ProvideLoggedUserStoreIdFactory(
      UserRepositoryWiringModule module, Provider<UserRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public String get() {
    return provideLoggedUserStoreId(module, repositoryProvider.get());
  }

  public static UserRepositoryWiringModule_ProvideLoggedUserStoreIdFactory create(
      UserRepositoryWiringModule module, Provider<UserRepository> repositoryProvider) {
    return new UserRepositoryWiringModule_ProvideLoggedUserStoreIdFactory(module, repositoryProvider);
  }

  /**
   * No null check is applied, so a null store id from the module is passed straight to whoever
   * injects it.
   */
  public static String provideLoggedUserStoreId(UserRepositoryWiringModule instance,
      UserRepository repository) {
    return instance.provideLoggedUserStoreId(repository);
  }
}
