/*
 * Supplies a FileUseCase to Dagger by passing the FileRepository from its provider to the module's
 * provideFileUseCase, and throws if that returns null.
 */
package fr.ixvator.common.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.usecases.file.FileUseCase;

import javax.inject.Provider;

public final class UseCasesModule_ProvideFileUseCaseFactory implements Factory<FileUseCase> {
  private final UseCasesModule module;

  private final Provider<FileRepository> fileRepositoryProvider;

  public UseCasesModule_ProvideFileUseCaseFactory(UseCasesModule module,
      Provider<FileRepository> fileRepositoryProvider) {
    this.module = module;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public FileUseCase get() {
    // No instance is kept: each call resolves the repository again and asks the module for a fresh
    // result.
    return proxyProvideFileUseCase(module, fileRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideFileUseCaseFactory create(UseCasesModule module,
      Provider<FileRepository> fileRepositoryProvider) {
    return new UseCasesModule_ProvideFileUseCaseFactory(module, fileRepositoryProvider);
  }

  /**
   * This method can be used with an already-built FileRepository, bypassing the provider; the null
   * check still applies.
   */
  public static FileUseCase proxyProvideFileUseCase(UseCasesModule instance,
      FileRepository fileRepository) {
    return Preconditions.checkNotNull(instance.provideFileUseCase(fileRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
