/*
 * Makes PermissionApiService instances available to the graph by pairing the held
 * ApiServicesModule with a Retrofit drawn from its provider at each get(). Construction is
 * delegated to the module, and a null result is rejected.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.permissions.PermissionApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvidePermissionApiServiceFactory implements Factory<PermissionApiService> {
  private final ApiServicesModule module;

  /**
   * Kept as a Provider rather than a Retrofit, so resolution is deferred until get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvidePermissionApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PermissionApiService get() {
    return proxyProvidePermissionApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvidePermissionApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvidePermissionApiServiceFactory(module, retrofitProvider);
  }

  public static PermissionApiService proxyProvidePermissionApiService(ApiServicesModule instance,
      Retrofit retrofit) {
    // If providePermissionApiService returns null, this throws NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(instance.providePermissionApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
