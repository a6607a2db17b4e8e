/*
 * get() obtains a ZalroRenApiService from its provider and passes it, with the stored Companion
 * instance, to the static proxy; the proxy calls provideZalroRenRepositoryAuthenticated and throws
 * NullPointerException if that returns null. It has the same structure as the non-authenticated
 * Companion factory except for the module method it invokes, so any difference in behaviour
 * between the two repositories comes from those module methods.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.zalroren.ZalroRenApiService;
import fr.ixvator.repositories.zalroren.ZalroRenRepository;

import javax.inject.Provider;

/**
 * Factory for the authenticated ad reply repository, called through the module's Companion
 * instance. The service it receives is whatever ZalroRenApiService binding the graph supplies for
 * this key.
 */
public final class RepositoriesModule_Companion_ProvideZalroRenRepositoryAuthenticatedFactory implements Factory<ZalroRenRepository> {
  private final RepositoriesModule.Companion module;

  /**
   * Resolved on each get(); the factory keeps no service instance of its own.
   */
  private final Provider<ZalroRenApiService> zalroRenApiServiceProvider;

  public RepositoriesModule_Companion_ProvideZalroRenRepositoryAuthenticatedFactory(
      RepositoriesModule.Companion module, Provider<ZalroRenApiService> zalroRenApiServiceProvider) {
    this.module = module;
    this.zalroRenApiServiceProvider = zalroRenApiServiceProvider;
  }

  @Override
  public ZalroRenRepository get() {
    return proxyProvideZalroRenRepositoryAuthenticated(module, zalroRenApiServiceProvider.get());
  }

  public static RepositoriesModule_Companion_ProvideZalroRenRepositoryAuthenticatedFactory create(
      RepositoriesModule.Companion module, Provider<ZalroRenApiService> zalroRenApiServiceProvider) {
    return new RepositoriesModule_Companion_ProvideZalroRenRepositoryAuthenticatedFactory(module, zalroRenApiServiceProvider);
  }

  public static ZalroRenRepository proxyProvideZalroRenRepositoryAuthenticated(RepositoriesModule.Companion instance,
      ZalroRenApiService zalroRenApiService) {
    // Fails with the given message if the Companion method returns null.
    return Preconditions.checkNotNull(instance.provideZalroRenRepositoryAuthenticated(zalroRenApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
