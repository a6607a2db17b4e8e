/*
 * Produces the default ZalroRenRepository. On each get() it resolves Gson and the API service from
 * their providers and forwards them, with the stored module, to the module's
 * provideZalroRenRepository method through a static helper.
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
 * Dagger factory for the default ZalroRenRepository binding; it shares its inputs with the
 * authenticated variant but calls a different module method.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZalroRenRepositoryModule_ProvideZalroRenRepositoryFactory implements Factory<ZalroRenRepository> {
  private final ZalroRenRepositoryModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<ZalroRenApiService> zalroRenApiServiceProvider;

  // The module is a plain reference reused on every call, whereas the two providers are consulted
  // only inside get().
  public ZalroRenRepositoryModule_ProvideZalroRenRepositoryFactory(ZalroRenRepositoryModule module,
      Provider<Gson> gsonProvider, Provider<ZalroRenApiService> zalroRenApiServiceProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.zalroRenApiServiceProvider = zalroRenApiServiceProvider;
  }

  @Override
  public ZalroRenRepository get() {
    // A new repository is requested from the module on every call; any reuse has to come from the
    // module method or from how the graph wraps this factory.
    return provideZalroRenRepository(module, gsonProvider.get(), zalroRenApiServiceProvider.get());
  }

  public static ZalroRenRepositoryModule_ProvideZalroRenRepositoryFactory create(
      ZalroRenRepositoryModule module, Provider<Gson> gsonProvider,
      Provider<ZalroRenApiService> zalroRenApiServiceProvider) {
    return new ZalroRenRepositoryModule_ProvideZalroRenRepositoryFactory(module, gsonProvider, zalroRenApiServiceProvider);
  }

  public static ZalroRenRepository provideZalroRenRepository(ZalroRenRepositoryModule instance,
      Gson gson, ZalroRenApiService zalroRenApiService) {
    // The module's result is checked for null, and a null raises a NullPointerException instead of
    // being returned to the dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideZalroRenRepository(gson, zalroRenApiService));
  }
}
