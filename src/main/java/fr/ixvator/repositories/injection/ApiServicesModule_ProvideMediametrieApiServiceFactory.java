/*
 * Builds a MediametrieApiService for Dagger from two inputs, a Configuration and a Retrofit. Each
 * comes from its own provider and is passed, with the stored module, to
 * ApiServicesModule.provideMediametrieApiService, and the result is checked for null.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.repositories.mediametrie.MediametrieApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideMediametrieApiServiceFactory implements Factory<MediametrieApiService> {
  private final ApiServicesModule module;

  /**
   * Both providers are stored unresolved; the Configuration and the Retrofit are fetched only
   * inside get().
   */
  private final Provider<Configuration> configurationProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideMediametrieApiServiceFactory(ApiServicesModule module,
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Java evaluates arguments from left to right, so configurationProvider.get() runs before
   * retrofitProvider.get() on each call. An exception from the first lookup prevents the second.
   */
  @Override
  public MediametrieApiService get() {
    return proxyProvideMediametrieApiService(module, configurationProvider.get(), retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideMediametrieApiServiceFactory create(
      ApiServicesModule module, Provider<Configuration> configurationProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideMediametrieApiServiceFactory(module, configurationProvider, retrofitProvider);
  }

  public static MediametrieApiService proxyProvideMediametrieApiService(ApiServicesModule instance,
      Configuration configuration, Retrofit retrofit) {
    // A null service from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNull(instance.provideMediametrieApiService(configuration, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
