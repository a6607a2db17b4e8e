/*
 * Yields a ZalvaVikApiService by passing a Retrofit from its provider to provideZalvaVikApiService
 * on the held module. The static helper does the work, so generated code that already has a module
 * and a Retrofit can call it directly. It throws a NullPointerException if the module returns
 * null.
 */
package fr.ixvator.repositories.zalvavik;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory building the ZalvaVikApiService from the module and a lazily supplied Retrofit
 * instance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZalvaVikRepositoryModule_ProvideZalvaVikApiServiceFactory implements Factory<ZalvaVikApiService> {
  private final ZalvaVikRepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ZalvaVikRepositoryModule_ProvideZalvaVikApiServiceFactory(
      ZalvaVikRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZalvaVikApiService get() {
    // Retrofit is fetched from its provider at each get rather than in the constructor, so
    // creating the factory does not create a Retrofit.
    return provideZalvaVikApiService(module, retrofitProvider.get());
  }

  public static ZalvaVikRepositoryModule_ProvideZalvaVikApiServiceFactory create(
      ZalvaVikRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new ZalvaVikRepositoryModule_ProvideZalvaVikApiServiceFactory(module, retrofitProvider);
  }

  public static ZalvaVikApiService provideZalvaVikApiService(
      ZalvaVikRepositoryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideZalvaVikApiService(retrofit));
  }
}
