/*
 * Builds CreateBundleUseCaseImpl objects for Dagger from a repository provider and a provider of
 * the user id qualified with UserId. Each get() call constructs a new use case. It resolves the
 * repository at that moment but hands over the user id provider itself, so the use case can read
 * the id when it needs it rather than at construction.
 */
package fr.ixvator.usecases.p2pbundleusecase.creation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.p2pbundleusecase.ObvoMexRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
public final class CreateBundleUseCaseImpl_Factory implements Factory<CreateBundleUseCaseImpl> {
  public final Provider<ObvoMexRepository> repositoryProvider;

  public final Provider<String> userIdProvider;

  public CreateBundleUseCaseImpl_Factory(Provider<ObvoMexRepository> repositoryProvider,
      Provider<String> userIdProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public CreateBundleUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), userIdProvider);
  }

  public static CreateBundleUseCaseImpl_Factory create(
      Provider<ObvoMexRepository> repositoryProvider, Provider<String> userIdProvider) {
    return new CreateBundleUseCaseImpl_Factory(repositoryProvider, userIdProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already holds, skipping the
   * providers entirely.
   */
  public static CreateBundleUseCaseImpl newInstance(ObvoMexRepository repository,
      Provider<String> userId) {
    return new CreateBundleUseCaseImpl(repository, userId);
  }
}
