/*
 * Builds a ZalroRenRepository by handing a ZalroRenApiService, resolved from its provider when
 * get() is called, to the Companion instance's provideZalroRenRepository method. The static proxy
 * performs the call and turns a null return into a NullPointerException. The proxy can also be
 * called directly with an explicit Companion and service, bypassing the providers.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.zalroren.ZalroRenApiService;
import fr.ixvator.repositories.zalroren.ZalroRenRepository;

import javax.inject.Provider;

public final class RepositoriesModule_Companion_ProvideZalroRenRepositoryFactory implements Factory<ZalroRenRepository> {
  /**
   * Dereferenced inside the proxy, so passing null to create() only surfaces on the first get().
   */
  private final RepositoriesModule.Companion module;

  private final Provider<ZalroRenApiService> zalroRenApiServiceProvider;

  public RepositoriesModule_Companion_ProvideZalroRenRepositoryFactory(RepositoriesModule.Companion module,
      Provider<ZalroRenApiService> zalroRenApiServiceProvider) {
    this.module = module;
    this.zalroRenApiServiceProvider = zalroRenApiServiceProvider;
  }

  @Override
  public ZalroRenRepository get() {
    return proxyProvideZalroRenRepository(module, zalroRenApiServiceProvider.get());
  }

  public static RepositoriesModule_Companion_ProvideZalroRenRepositoryFactory create(
      RepositoriesModule.Companion module, Provider<ZalroRenApiService> zalroRenApiServiceProvider) {
    return new RepositoriesModule_Companion_ProvideZalroRenRepositoryFactory(module, zalroRenApiServiceProvider);
  }

  public static ZalroRenRepository proxyProvideZalroRenRepository(RepositoriesModule.Companion instance,
      ZalroRenApiService zalroRenApiService) {
    return Preconditions.checkNotNull(instance.provideZalroRenRepository(zalroRenApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
