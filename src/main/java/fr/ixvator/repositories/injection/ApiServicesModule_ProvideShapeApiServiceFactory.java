/*
 * Builds a ShapeApiService from a Configuration and an OkHttpClient rather than a Retrofit. get()
 * resolves both providers and passes them, with the held module, to the static proxy, which calls
 * provideShapeApiService and rejects a null result. Unlike the neighbouring factories shown, it
 * depends on two bindings.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.repositories.shape.ShapeApiService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiServicesModule_ProvideShapeApiServiceFactory implements Factory<ShapeApiService> {
  private final ApiServicesModule module;

  /**
   * Resolved before the OkHttpClient provider on each get(), matching the parameter order of
   * provideShapeApiService.
   */
  private final Provider<Configuration> configurationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiServicesModule_ProvideShapeApiServiceFactory(ApiServicesModule module,
      Provider<Configuration> configurationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ShapeApiService get() {
    // Java evaluates arguments left to right, so configurationProvider.get() runs first; if it
    // throws, the OkHttpClient is never requested.
    return proxyProvideShapeApiService(module, configurationProvider.get(), okHttpClientProvider.get());
  }

  public static ApiServicesModule_ProvideShapeApiServiceFactory create(ApiServicesModule module,
      Provider<Configuration> configurationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiServicesModule_ProvideShapeApiServiceFactory(module, configurationProvider, okHttpClientProvider);
  }

  public static ShapeApiService proxyProvideShapeApiService(ApiServicesModule instance,
      Configuration configuration, OkHttpClient okHttpClient) {
    // Any null from the module becomes a NullPointerException with this message; null arguments
    // are passed on unchecked.
    return Preconditions.checkNotNull(instance.provideShapeApiService(configuration, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
