/*
 * Dagger Factory for AuthenticationApiService: the constructor stores the module and a Retrofit
 * provider, and each get() resolves that provider and delegates building to
 * ApiServicesModule.provideAuthenticationApiService.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.authentication.AuthenticationApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideAuthenticationApiServiceFactory implements Factory<AuthenticationApiService> {
  private final ApiServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideAuthenticationApiServiceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached, so every call runs the provider and the module method again.
   */
  @Override
  public AuthenticationApiService get() {
    return proxyProvideAuthenticationApiService(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideAuthenticationApiServiceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideAuthenticationApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A null service fails here with a NullPointerException carrying the message shown and never
   * reaches the caller.
   */
  public static AuthenticationApiService proxyProvideAuthenticationApiService(
      ApiServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAuthenticationApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
