/*
 * Supplies the List<Integer> bound under the UserAccountFocus qualifier by asking a
 * UserRepositoryWiringModule to derive it from a UserRepository. get() fetches the repository from
 * its provider on every call and routes through the static provideAccountFocus. Callers that
 * already hold both objects can call that method directly. No scope is recorded, so the module
 * method runs again on each request.
 */
package fr.ixvator.repositories.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserAccountFocus")
@DaggerGenerated
public final class UserRepositoryWiringModule_ProvideAccountFocusFactory implements Factory<List<Integer>> {
  /**
   * The same module instance serves every call; only the repository is re-fetched per get().
   */
  public final UserRepositoryWiringModule module;

  public final Provider<UserRepository> repositoryProvider;

  public UserRepositoryWiringModule_ProvideAccountFocusFactory(UserRepositoryWiringModule module,
      Provider<UserRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public List<Integer> get() {
    return provideAccountFocus(module, repositoryProvider.get());
  }

  public static UserRepositoryWiringModule_ProvideAccountFocusFactory create(
      UserRepositoryWiringModule module, Provider<UserRepository> repositoryProvider) {
    return new UserRepositoryWiringModule_ProvideAccountFocusFactory(module, repositoryProvider);
  }

  public static List<Integer> provideAccountFocus(UserRepositoryWiringModule instance,
      UserRepository repository) {
    // A null list from the module is rejected here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountFocus(repository));
  }
}
