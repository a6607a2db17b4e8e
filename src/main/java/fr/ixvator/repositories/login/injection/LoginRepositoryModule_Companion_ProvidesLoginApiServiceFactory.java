/*
 * Builds a LoginApiService for Dagger by delegating to LoginRepositoryModule's companion provides
 * method. It holds providers for configuration, Retrofit, an OkHttp client and a secure-install
 * interceptor. Each get call resolves all four and passes them in that order to the static method,
 * which rejects a null result. The binding is marked Unauthenticated and unscoped, and the factory
 * stores nothing between calls.
 */
package fr.ixvator.repositories.login.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.network.interceptors.SecureInstallInterceptor;
import fr.ixvator.repositories.login.internal.LoginApiService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.Unauthenticated")
@DaggerGenerated
public final class LoginRepositoryModule_Companion_ProvidesLoginApiServiceFactory implements Factory<LoginApiService> {
  /**
   * None of the four providers is resolved in the constructor, so building the factory creates no
   * network objects.
   */
  private final Provider<Configuration> configurationProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SecureInstallInterceptor> secureInstallInterceptorProvider;

  public LoginRepositoryModule_Companion_ProvidesLoginApiServiceFactory(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SecureInstallInterceptor> secureInstallInterceptorProvider) {
    this.configurationProvider = configurationProvider;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.secureInstallInterceptorProvider = secureInstallInterceptorProvider;
  }

  @Override
  public LoginApiService get() {
    // Each call resolves fresh values from every provider, left to right, before the module method
    // runs. Any error from a dependency appears here first.
    return providesLoginApiService(configurationProvider.get(), retrofitProvider.get(), okHttpClientProvider.get(), secureInstallInterceptorProvider.get());
  }

  public static LoginRepositoryModule_Companion_ProvidesLoginApiServiceFactory create(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SecureInstallInterceptor> secureInstallInterceptorProvider) {
    // Static creation path that wraps the given providers in a new factory.
    return new LoginRepositoryModule_Companion_ProvidesLoginApiServiceFactory(configurationProvider, retrofitProvider, okHttpClientProvider, secureInstallInterceptorProvider);
  }

  public static LoginApiService providesLoginApiService(Configuration configuration,
      Retrofit retrofit, OkHttpClient okHttpClientProvider,
      SecureInstallInterceptor secureInstallInterceptor) {
    // checkNotNullFromProvides throws when the module method returns null, so consumers of this
    // binding never receive a null service.
    return Preconditions.checkNotNullFromProvides(LoginRepositoryModule.Companion.providesLoginApiService(configuration, retrofit, okHttpClientProvider, secureInstallInterceptor));
  }
}
