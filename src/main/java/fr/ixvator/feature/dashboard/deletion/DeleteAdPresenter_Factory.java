/*
 * Creates DeleteAdPresenter objects for Dagger from a DeleteAdUseCase provider and a
 * ReferenceRepository provider. get() asks each provider for a value on every call and passes both
 * to newDeleteAdPresenter, which calls the constructor. create() builds the factory from the two
 * providers.
 */
package fr.ixvator.feature.dashboard.deletion;

import dagger.internal.Factory;

import fr.ixvator.repositories.references.ReferenceRepository;

import javax.inject.Provider;

public final class DeleteAdPresenter_Factory implements Factory<DeleteAdPresenter> {
  private final Provider<DeleteAdUseCase> deleteAdUseCaseProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  public DeleteAdPresenter_Factory(Provider<DeleteAdUseCase> deleteAdUseCaseProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    this.deleteAdUseCaseProvider = deleteAdUseCaseProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
  }

  @Override
  public DeleteAdPresenter get() {
    // The use case is fetched first, then the reference repository, matching the constructor's
    // parameter order. Each presenter gets whatever use case the provider returns at that moment.
    return newDeleteAdPresenter(deleteAdUseCaseProvider.get(), referenceRepositoryProvider.get());
  }

  public static DeleteAdPresenter_Factory create(
      Provider<DeleteAdUseCase> deleteAdUseCaseProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    return new DeleteAdPresenter_Factory(deleteAdUseCaseProvider, referenceRepositoryProvider);
  }

  public static DeleteAdPresenter newDeleteAdPresenter(DeleteAdUseCase deleteAdUseCase,
      ReferenceRepository referenceRepository) {
    return new DeleteAdPresenter(deleteAdUseCase, referenceRepository);
  }
}
