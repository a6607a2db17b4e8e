/*
 * Hands Dagger CreateBundleUseCase objects that need two collaborators, an ObvoMexRepository and a
 * GetUserUseCase, each reached through its own provider. create stores both providers, and get
 * resolves them on every call and passes them to newInstance, which calls the constructor with the
 * arguments in that same order.
 */
package fr.ixvator.usecases.p2pbundleusecase.creation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.p2pbundleusecase.ObvoMexRepository;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * A provider-factory that creates {@link CreateBundleUseCase} instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateBundleUseCase_Factory implements Factory<CreateBundleUseCase> {
  public final Provider<ObvoMexRepository> repositoryProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public CreateBundleUseCase_Factory(Provider<ObvoMexRepository> repositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public CreateBundleUseCase get() {
    // Java evaluates arguments left to right, so the repository is resolved before GetUserUseCase;
    // if either provider throws, no use case is built.
    return newInstance(repositoryProvider.get(), getUserUseCaseProvider.get());
  }

  public static CreateBundleUseCase_Factory create(
      Provider<ObvoMexRepository> repositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new CreateBundleUseCase_Factory(repositoryProvider, getUserUseCaseProvider);
  }

  public static CreateBundleUseCase newInstance(ObvoMexRepository repository,
      GetUserUseCase getUserUseCase) {
    return new CreateBundleUseCase(repository, getUserUseCase);
  }
}
