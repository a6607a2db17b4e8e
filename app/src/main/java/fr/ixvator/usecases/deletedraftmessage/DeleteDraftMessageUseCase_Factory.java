/*
 * Builds DeleteDraftMessageUseCase objects for Dagger. get() pulls a DraftMessageRepository from
 * the provider and passes it to newInstance(), which calls the use case constructor; create()
 * wraps a provider in a new factory.
 */
package fr.ixvator.usecases.deletedraftmessage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.draftmessage.DraftMessageRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DeleteDraftMessageUseCase_Factory implements Factory<DeleteDraftMessageUseCase> {
  // Stored as a provider rather than a resolved repository, so the lookup happens each time get()
  // runs, not when the factory is built.
  public final Provider<DraftMessageRepository> draftMessageRepositoryProvider;

  public DeleteDraftMessageUseCase_Factory(
      Provider<DraftMessageRepository> draftMessageRepositoryProvider) {
    this.draftMessageRepositoryProvider = draftMessageRepositoryProvider;
  }

  @Override
  public DeleteDraftMessageUseCase get() {
    // Nothing is cached here: each call resolves the provider and returns a new use case.
    return newInstance(draftMessageRepositoryProvider.get());
  }

  public static DeleteDraftMessageUseCase_Factory create(
      Provider<DraftMessageRepository> draftMessageRepositoryProvider) {
    return new DeleteDraftMessageUseCase_Factory(draftMessageRepositoryProvider);
  }

  public static DeleteDraftMessageUseCase newInstance(
      DraftMessageRepository draftMessageRepository) {
    return new DeleteDraftMessageUseCase(draftMessageRepository);
  }
}
