/*
 * Puts the module's authenticated API service method behind the Factory interface. The module
 * instance is held as given, Retrofit is looked up from its provider on each get(), and the static
 * helper makes the actual module call.
 */
package fr.ixvator.repositories.zalroren.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.zalroren.ZalroRenApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory producing the ZalroRenApiService for the authenticated binding from whichever
 * Retrofit instance the graph supplies.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZalroRenRepositoryModule_ProvideAuthenticatedZalroRenApiServiceFactory implements Factory<ZalroRenApiService> {
  private final ZalroRenRepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ZalroRenRepositoryModule_ProvideAuthenticatedZalroRenApiServiceFactory(
      ZalroRenRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZalroRenApiService get() {
    // The module method runs again on every call, and this class caches nothing.
    return provideAuthenticatedZalroRenApiService(module, retrofitProvider.get());
  }

  public static ZalroRenRepositoryModule_ProvideAuthenticatedZalroRenApiServiceFactory create(
      ZalroRenRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new ZalroRenRepositoryModule_ProvideAuthenticatedZalroRenApiServiceFactory(module, retrofitProvider);
  }

  public static ZalroRenApiService provideAuthenticatedZalroRenApiService(
      ZalroRenRepositoryModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service fails here rather than later at a call site.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedZalroRenApiService(retrofit));
  }
}
