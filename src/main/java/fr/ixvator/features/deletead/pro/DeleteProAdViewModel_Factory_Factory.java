/*
 * Builds DeleteProAdViewModel.Factory objects. get asks the stored provider for a DeleteAdUseCase
 * and passes it to newInstance, which calls the Factory constructor.
 */
package fr.ixvator.features.deletead.pro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.deleteads.DeleteAdUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteProAdViewModel_Factory_Factory implements Factory<DeleteProAdViewModel.Factory> {
  public final Provider<DeleteAdUseCase> deleteAdUseCaseProvider;

  public DeleteProAdViewModel_Factory_Factory(Provider<DeleteAdUseCase> deleteAdUseCaseProvider) {
    this.deleteAdUseCaseProvider = deleteAdUseCaseProvider;
  }

  @Override
  public DeleteProAdViewModel.Factory get() {
    // The use case is fetched again on every get, and newInstance always calls new, so each call
    // returns a distinct Factory.
    return newInstance(deleteAdUseCaseProvider.get());
  }

  public static DeleteProAdViewModel_Factory_Factory create(
      Provider<DeleteAdUseCase> deleteAdUseCaseProvider) {
    return new DeleteProAdViewModel_Factory_Factory(deleteAdUseCaseProvider);
  }

  /**
   * Static path for callers that already hold a use case and need no provider.
   */
  public static DeleteProAdViewModel.Factory newInstance(DeleteAdUseCase deleteAdUseCase) {
    return new DeleteProAdViewModel.Factory(deleteAdUseCase);
  }
}
