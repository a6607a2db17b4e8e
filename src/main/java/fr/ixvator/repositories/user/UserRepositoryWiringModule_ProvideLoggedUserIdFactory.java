/*
 * Supplies the String bound under the UserId qualifier. Each get() fetches a UserRepository from
 * the provider and asks the held module to read the logged user's id through provideLoggedUserId.
 * Nothing is cached, so the id is re-read on every request.
 */
package fr.ixvator.repositories.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier separates this String from the UserStoreId and UserEmail bindings, which share the
 * type.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
public final class UserRepositoryWiringModule_ProvideLoggedUserIdFactory implements Factory<String> {
  public final UserRepositoryWiringModule module;

  public final Provider<UserRepository> repositoryProvider;

  public UserRepositoryWiringModule_ProvideLoggedUserIdFactory(UserRepositoryWiringModule module,
      Provider<UserRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public String get() {
    return provideLoggedUserId(module, repositoryProvider.get());
  }

  public static UserRepositoryWiringModule_ProvideLoggedUserIdFactory create(
      UserRepositoryWiringModule module, Provider<UserRepository> repositoryProvider) {
    return new UserRepositoryWiringModule_ProvideLoggedUserIdFactory(module, repositoryProvider);
  }

  /**
   * Unlike provideUserEmail, no null check wraps this call, so a null id from the module reaches
   * the injection site unchanged.
   */
  public static String provideLoggedUserId(UserRepositoryWiringModule instance,
      UserRepository repository) {
    return instance.provideLoggedUserId(repository);
  }
}
