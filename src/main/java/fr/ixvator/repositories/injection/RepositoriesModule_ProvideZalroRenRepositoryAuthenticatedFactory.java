/*
 * Creates the authenticated ZalroRenRepository by calling the static
 * RepositoriesModule.provideZalroRenRepositoryAuthenticated with a ZalroRenApiService taken from
 * the provider at get() time. No module instance is held. The static proxy makes the call and
 * throws NullPointerException on a null result, so get() either returns a repository or throws.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.zalroren.ZalroRenApiService;
import fr.ixvator.repositories.zalroren.ZalroRenRepository;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideZalroRenRepositoryAuthenticatedFactory implements Factory<ZalroRenRepository> {
  /**
   * The only dependency; it is asked for a service on every get() call.
   */
  private final Provider<ZalroRenApiService> zalroRenApiServiceProvider;

  public RepositoriesModule_ProvideZalroRenRepositoryAuthenticatedFactory(
      Provider<ZalroRenApiService> zalroRenApiServiceProvider) {
    this.zalroRenApiServiceProvider = zalroRenApiServiceProvider;
  }

  @Override
  public ZalroRenRepository get() {
    return proxyProvideZalroRenRepositoryAuthenticated(zalroRenApiServiceProvider.get());
  }

  public static RepositoriesModule_ProvideZalroRenRepositoryAuthenticatedFactory create(
      Provider<ZalroRenApiService> zalroRenApiServiceProvider) {
    return new RepositoriesModule_ProvideZalroRenRepositoryAuthenticatedFactory(zalroRenApiServiceProvider);
  }

  public static ZalroRenRepository proxyProvideZalroRenRepositoryAuthenticated(
      ZalroRenApiService zalroRenApiService) {
    return Preconditions.checkNotNull(RepositoriesModule.provideZalroRenRepositoryAuthenticated(zalroRenApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
