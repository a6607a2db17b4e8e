/*
 * Dagger factory that supplies an AppsDataApiService by delegating to
 * AppsDataRepositoryModule.provideAppsDataApiService. It holds providers for a Gson and a Retrofit
 * instance, resolves both on every get, and routes the call through the static proxy method, which
 * rejects a null result.
 */
package fr.ixvator.repositories.appsdata.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.appsdata.AppsDataApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppsDataRepositoryModule_ProvideAppsDataApiServiceFactory implements Factory<AppsDataApiService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AppsDataRepositoryModule_ProvideAppsDataApiServiceFactory(Provider<Gson> gsonProvider,
      Provider<Retrofit> retrofitProvider) {
    this.gsonProvider = gsonProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppsDataApiService get() {
    return proxyProvideAppsDataApiService(gsonProvider.get(), retrofitProvider.get());
  }

  public static AppsDataRepositoryModule_ProvideAppsDataApiServiceFactory create(
      Provider<Gson> gsonProvider, Provider<Retrofit> retrofitProvider) {
    return new AppsDataRepositoryModule_ProvideAppsDataApiServiceFactory(gsonProvider, retrofitProvider);
  }

  public static AppsDataApiService proxyProvideAppsDataApiService(Gson gson, Retrofit retrofit) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null, so get never hands out null.
    return Preconditions.checkNotNull(AppsDataRepositoryModule.provideAppsDataApiService(gson, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
