/*
 * Builds an AdObreRiaUseCase for Dagger by taking an AdObreRiaRepository from its provider and
 * handing it to the module's provideAdObreRiaUseCase, rejecting a null result.
 */
package fr.ixvator.common.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.feature.adseenhistory.usecases.AdObreRiaUseCase;
import fr.ixvator.repositories.adseenhistory.AdObreRiaRepository;

import javax.inject.Provider;

/**
 * Dagger factory for AdObreRiaUseCase. It holds no cached instance, so each get() asks the
 * module for a new result unless an outer scope wraps this factory.
 */
public final class UseCasesModule_ProvideAdObreRiaUseCaseFactory implements Factory<AdObreRiaUseCase> {
  private final UseCasesModule module;

  private final Provider<AdObreRiaRepository> adObreRiaRepositoryProvider;

  public UseCasesModule_ProvideAdObreRiaUseCaseFactory(UseCasesModule module,
      Provider<AdObreRiaRepository> adObreRiaRepositoryProvider) {
    this.module = module;
    this.adObreRiaRepositoryProvider = adObreRiaRepositoryProvider;
  }

  @Override
  public AdObreRiaUseCase get() {
    // The repository is resolved here, on each call, and not when the factory is built, so a
    // failing repository provider only surfaces when get() runs.
    return proxyProvideAdObreRiaUseCase(module, adObreRiaRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideAdObreRiaUseCaseFactory create(UseCasesModule module,
      Provider<AdObreRiaRepository> adObreRiaRepositoryProvider) {
    return new UseCasesModule_ProvideAdObreRiaUseCaseFactory(module, adObreRiaRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can call this directly and skip the provider.
   */
  public static AdObreRiaUseCase proxyProvideAdObreRiaUseCase(UseCasesModule instance,
      AdObreRiaRepository adObreRiaRepository) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideAdObreRiaUseCase(adObreRiaRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
