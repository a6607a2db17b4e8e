/*
 * Supplies RecognitionUseCase instances through Dagger's Factory interface. It holds one provider
 * per constructor dependency, and on each get it asks every provider for a value and passes all
 * four to a new RecognitionUseCase. The create method wraps the providers into a factory, while
 * newRecognitionUseCase builds from dependencies the caller already holds. Nothing is cached here,
 * so each get call yields a new use case.
 */
package fr.ixvator.feature.deposit.usecases;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.recognition.RecognitionRepository;
import fr.ixvator.repositories.references.ReferenceRepository;

import javax.inject.Provider;

public final class RecognitionUseCase_Factory implements Factory<RecognitionUseCase> {
  /**
   * Each provider is kept rather than resolved once, so the dependency is looked up again on every
   * get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<RecognitionRepository> recognitionRepositoryProvider;

  public RecognitionUseCase_Factory(Provider<Context> contextProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<RecognitionRepository> recognitionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.recognitionRepositoryProvider = recognitionRepositoryProvider;
  }

  @Override
  public RecognitionUseCase get() {
    // Arguments follow the constructor's order: context, then file, reference and recognition
    // repositories.
    return new RecognitionUseCase(contextProvider.get(), fileRepositoryProvider.get(), referenceRepositoryProvider.get(), recognitionRepositoryProvider.get());
  }

  public static RecognitionUseCase_Factory create(Provider<Context> contextProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<RecognitionRepository> recognitionRepositoryProvider) {
    return new RecognitionUseCase_Factory(contextProvider, fileRepositoryProvider, referenceRepositoryProvider, recognitionRepositoryProvider);
  }

  public static RecognitionUseCase newRecognitionUseCase(Context context,
      FileRepository fileRepository, ReferenceRepository referenceRepository,
      RecognitionRepository recognitionRepository) {
    // Skips the providers entirely; the caller is responsible for supplying all four already-built
    // dependencies.
    return new RecognitionUseCase(context, fileRepository, referenceRepository, recognitionRepository);
  }
}
