/*
 * Dagger Factory whose get() asks its Retrofit provider for an instance and has
 * ApiServicesModule.provideChannelApiService turn it into a ChannelApiService, built again on
 * every call since nothing is stored.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.channel.ChannelApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideChannelApiServiceFactory implements Factory<ChannelApiService> {
  private final ApiServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideChannelApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChannelApiService get() {
    return proxyProvideChannelApiService(module, retrofitProvider.get());
  }

  /**
   * Returns a new factory bound to the given module and provider; no dependency is resolved yet.
   */
  public static ApiServicesModule_ProvideChannelApiServiceFactory create(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideChannelApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A null result from the module raises a NullPointerException with the message shown.
   */
  public static ChannelApiService proxyProvideChannelApiService(ApiServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideChannelApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
