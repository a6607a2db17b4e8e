/*
 * Supplies GetUserUseCaseImpl instances to Dagger by resolving a UserRepository provider and
 * passing the result to the constructor.
 */
package fr.ixvator.usecases.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.user.UserRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserUseCaseImpl_Factory implements Factory<GetUserUseCaseImpl> {
  public final Provider<UserRepository> repositoryProvider;

  public GetUserUseCaseImpl_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a fresh use case on every call, fetching the repository from the provider at that
   * moment.
   */
  @Override
  public GetUserUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserUseCaseImpl_Factory create(Provider<UserRepository> repositoryProvider) {
    return new GetUserUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case from an already resolved repository; get routes through here, so both
   * paths build the object the same way.
   */
  public static GetUserUseCaseImpl newInstance(UserRepository repository) {
    return new GetUserUseCaseImpl(repository);
  }
}
