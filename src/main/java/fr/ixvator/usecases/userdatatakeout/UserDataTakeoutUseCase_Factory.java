/*
 * Supplies UserDataTakeoutUseCase objects to Dagger. create stores the provider of the repository,
 * and get() resolves that provider at call time before passing the repository to newInstance.
 */
package fr.ixvator.usecases.userdatatakeout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.userdatatakeout.repository.TakeoutRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserDataTakeoutUseCase_Factory implements Factory<UserDataTakeoutUseCase> {
  public final Provider<TakeoutRepository> takeoutRepositoryProvider;

  public UserDataTakeoutUseCase_Factory(Provider<TakeoutRepository> takeoutRepositoryProvider) {
    this.takeoutRepositoryProvider = takeoutRepositoryProvider;
  }

  @Override
  public UserDataTakeoutUseCase get() {
    // The repository is fetched on each get() rather than when the factory is built, so the
    // provider's own binding decides whether instances share one repository.
    return newInstance(takeoutRepositoryProvider.get());
  }

  public static UserDataTakeoutUseCase_Factory create(
      Provider<TakeoutRepository> takeoutRepositoryProvider) {
    return new UserDataTakeoutUseCase_Factory(takeoutRepositoryProvider);
  }

  public static UserDataTakeoutUseCase newInstance(TakeoutRepository takeoutRepository) {
    return new UserDataTakeoutUseCase(takeoutRepository);
  }
}
