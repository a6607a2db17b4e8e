/*
 * Creates a SoyouzApiService for the injection graph. get() resolves a Retrofit and delegates to
 * the module's provide method through a static proxy that requires a non-null result.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.soyouz.SoyouzApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideSoyouzApiServiceFactory implements Factory<SoyouzApiService> {
  /**
   * The same module instance serves every get() call for the life of this factory.
   */
  private final ApiServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideSoyouzApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SoyouzApiService get() {
    // Runs the module method afresh on each call; this factory keeps no cached result.
    return proxyProvideSoyouzApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideSoyouzApiServiceFactory create(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideSoyouzApiServiceFactory(module, retrofitProvider);
  }

  public static SoyouzApiService proxyProvideSoyouzApiService(ApiServicesModule instance,
      Retrofit retrofit) {
    // A null return is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSoyouzApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
