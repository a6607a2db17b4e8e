/*
 * Creates the WeboramaApiService through ApiServicesModule, feeding it a Gson, a Configuration and
 * an OkHttpClient taken from providers at the moment get() runs. The static proxy calls the
 * module's provider method and converts a null return into a NullPointerException, so callers of
 * get() never see null. The constructor and create() only keep references; no dependency is
 * resolved until get().
 */
package fr.ixvator.repositories.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.repositories.weborama.WeboramaApiService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiServicesModule_ProvideWeboramaApiServiceFactory implements Factory<WeboramaApiService> {
  private final ApiServicesModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiServicesModule_ProvideWeboramaApiServiceFactory(ApiServicesModule module,
      Provider<Gson> gsonProvider, Provider<Configuration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.configurationProvider = configurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public WeboramaApiService get() {
    // Arguments are evaluated left to right, so Gson is requested first, then Configuration, then
    // the client.
    return proxyProvideWeboramaApiService(module, gsonProvider.get(), configurationProvider.get(), okHttpClientProvider.get());
  }

  public static ApiServicesModule_ProvideWeboramaApiServiceFactory create(
      ApiServicesModule module, Provider<Gson> gsonProvider,
      Provider<Configuration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiServicesModule_ProvideWeboramaApiServiceFactory(module, gsonProvider, configurationProvider, okHttpClientProvider);
  }

  public static WeboramaApiService proxyProvideWeboramaApiService(ApiServicesModule instance,
      Gson gson, Configuration configuration, OkHttpClient okHttpClient) {
    // Parameter order is gson, configuration, client, matching the module method's signature.
    return Preconditions.checkNotNull(instance.provideWeboramaApiService(gson, configuration, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
