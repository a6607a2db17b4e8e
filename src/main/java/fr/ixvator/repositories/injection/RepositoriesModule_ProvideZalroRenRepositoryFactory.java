/*
 * Builds a ZalroRenRepository by passing a ZalroRenApiService, resolved at get() time, to the
 * static RepositoriesModule.provideZalroRenRepository, so no module instance is required. Its
 * shape matches the authenticated variant and differs only in the module method it calls.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.zalroren.ZalroRenApiService;
import fr.ixvator.repositories.zalroren.ZalroRenRepository;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideZalroRenRepositoryFactory implements Factory<ZalroRenRepository> {
  /**
   * Held unresolved so the service is looked up lazily, once per get().
   */
  private final Provider<ZalroRenApiService> zalroRenApiServiceProvider;

  public RepositoriesModule_ProvideZalroRenRepositoryFactory(
      Provider<ZalroRenApiService> zalroRenApiServiceProvider) {
    this.zalroRenApiServiceProvider = zalroRenApiServiceProvider;
  }

  @Override
  public ZalroRenRepository get() {
    return proxyProvideZalroRenRepository(zalroRenApiServiceProvider.get());
  }

  public static RepositoriesModule_ProvideZalroRenRepositoryFactory create(
      Provider<ZalroRenApiService> zalroRenApiServiceProvider) {
    return new RepositoriesModule_ProvideZalroRenRepositoryFactory(zalroRenApiServiceProvider);
  }

  public static ZalroRenRepository proxyProvideZalroRenRepository(ZalroRenApiService zalroRenApiService) {
    // Rejects a null return from the module method with NullPointerException.
    return Preconditions.checkNotNull(RepositoriesModule.provideZalroRenRepository(zalroRenApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
