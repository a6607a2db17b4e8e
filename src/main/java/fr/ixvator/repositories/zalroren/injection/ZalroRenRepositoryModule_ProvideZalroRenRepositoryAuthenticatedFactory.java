/*
 * Produces the authenticated ZalroRenRepository. On each get() it pulls a Gson and a
 * ZalroRenApiService from their providers and passes both, with the stored module, to the module
 * method through a static helper. The module reference is fixed at construction, while the two
 * inputs are resolved only when a repository is requested.
 */
package fr.ixvator.repositories.zalroren.injection;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.zalroren.ZalroRenApiService;
import fr.ixvator.repositories.zalroren.ZalroRenRepository;

import javax.inject.Provider;

/**
 * Dagger factory for the authenticated ZalroRenRepository binding, delegating to the module method
 * of the same name.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZalroRenRepositoryModule_ProvideZalroRenRepositoryAuthenticatedFactory implements Factory<ZalroRenRepository> {
  private final ZalroRenRepositoryModule module;

  // Both inputs are kept as providers, so neither is created until get() runs.
  private final Provider<Gson> gsonProvider;

  private final Provider<ZalroRenApiService> zalroRenApiServiceProvider;

  public ZalroRenRepositoryModule_ProvideZalroRenRepositoryAuthenticatedFactory(
      ZalroRenRepositoryModule module, Provider<Gson> gsonProvider,
      Provider<ZalroRenApiService> zalroRenApiServiceProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.zalroRenApiServiceProvider = zalroRenApiServiceProvider;
  }

  @Override
  public ZalroRenRepository get() {
    // Gson is resolved before the API service because arguments are evaluated left to right. If
    // the Gson provider fails, the API service provider is never called.
    return provideZalroRenRepositoryAuthenticated(module, gsonProvider.get(), zalroRenApiServiceProvider.get());
  }

  public static ZalroRenRepositoryModule_ProvideZalroRenRepositoryAuthenticatedFactory create(
      ZalroRenRepositoryModule module, Provider<Gson> gsonProvider,
      Provider<ZalroRenApiService> zalroRenApiServiceProvider) {
    return new ZalroRenRepositoryModule_ProvideZalroRenRepositoryAuthenticatedFactory(module, gsonProvider, zalroRenApiServiceProvider);
  }

  public static ZalroRenRepository provideZalroRenRepositoryAuthenticated(
      ZalroRenRepositoryModule instance, Gson gson, ZalroRenApiService zalroRenApiService) {
    // A null result from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideZalroRenRepositoryAuthenticated(gson, zalroRenApiService));
  }
}
