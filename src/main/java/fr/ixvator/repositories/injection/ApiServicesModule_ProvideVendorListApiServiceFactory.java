/*
 * Assembles a VendorListApiService from ApiServicesModule using three injected dependencies: a
 * Configuration, a Gson and an OkHttpClient. get() resolves all three providers at call time and
 * hands them to the static proxy, which invokes the module's provider method and throws if it
 * yields null. Unlike the Retrofit-based factories here, this one receives the HTTP client and the
 * Gson converter separately rather than a ready Retrofit.
 */
package fr.ixvator.repositories.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.repositories.consentmanagement.vendorlist.remote.VendorListApiService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiServicesModule_ProvideVendorListApiServiceFactory implements Factory<VendorListApiService> {
  private final ApiServicesModule module;

  private final Provider<Configuration> configurationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiServicesModule_ProvideVendorListApiServiceFactory(ApiServicesModule module,
      Provider<Configuration> configurationProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public VendorListApiService get() {
    // Java evaluates these arguments left to right, so configuration is requested first, then
    // Gson, then the client; the order must match the proxy's parameter list, and swapping them
    // would not compile because the types differ.
    return proxyProvideVendorListApiService(module, configurationProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ApiServicesModule_ProvideVendorListApiServiceFactory create(
      ApiServicesModule module, Provider<Configuration> configurationProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiServicesModule_ProvideVendorListApiServiceFactory(module, configurationProvider, gsonProvider, okHttpClientProvider);
  }

  public static VendorListApiService proxyProvideVendorListApiService(ApiServicesModule instance,
      Configuration configuration, Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideVendorListApiService(configuration, gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
