/*
 * Supplies SaveUserUseCaseImpl to Dagger, resolving a UserRepository from its provider and handing
 * it to the use case constructor.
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
public final class SaveUserUseCaseImpl_Factory implements Factory<SaveUserUseCaseImpl> {
  /**
   * Held rather than resolved up front, so the repository is only fetched when get runs.
   */
  public final Provider<UserRepository> userRepositoryProvider;

  public SaveUserUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SaveUserUseCaseImpl get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Static entry point that wires the factory into the graph; it only stores the provider and
   * resolves nothing yet.
   */
  public static SaveUserUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SaveUserUseCaseImpl_Factory(userRepositoryProvider);
  }

  public static SaveUserUseCaseImpl newInstance(UserRepository userRepository) {
    return new SaveUserUseCaseImpl(userRepository);
  }
}
