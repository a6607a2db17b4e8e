/*
 * Hands Dagger a ProStoreUseCase, built by the module's provideProStoreUseCase from a
 * ProStoresRepository that get() takes from its provider on every call.
 */
package fr.ixvator.common.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.prostores.ProStoresRepository;
import fr.ixvator.usecases.prostore.ProStoreUseCase;

import javax.inject.Provider;

public final class UseCasesModule_ProvideProStoreUseCaseFactory implements Factory<ProStoreUseCase> {
  private final UseCasesModule module;

  private final Provider<ProStoresRepository> proStoresRepositoryProvider;

  public UseCasesModule_ProvideProStoreUseCaseFactory(UseCasesModule module,
      Provider<ProStoresRepository> proStoresRepositoryProvider) {
    this.module = module;
    this.proStoresRepositoryProvider = proStoresRepositoryProvider;
  }

  @Override
  public ProStoreUseCase get() {
    // Resolving the repository here rather than in the constructor means the repository provider
    // is not touched until a use case is requested.
    return proxyProvideProStoreUseCase(module, proStoresRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideProStoreUseCaseFactory create(UseCasesModule module,
      Provider<ProStoresRepository> proStoresRepositoryProvider) {
    return new UseCasesModule_ProvideProStoreUseCaseFactory(module, proStoresRepositoryProvider);
  }

  public static ProStoreUseCase proxyProvideProStoreUseCase(UseCasesModule instance,
      ProStoresRepository proStoresRepository) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideProStoreUseCase(proStoresRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
