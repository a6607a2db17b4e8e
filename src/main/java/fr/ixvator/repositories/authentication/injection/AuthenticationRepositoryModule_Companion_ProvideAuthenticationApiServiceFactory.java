/*
 * Supplies the AuthenticationApiService built by the companion of AuthenticationRepositoryModule,
 * feeding it a Configuration, a Retrofit, an OkHttpClient and an Interceptor. get() reads the four
 * providers in that order and passes the values to the static provide method, which forwards them
 * to the companion and checks the result. Because the call goes through the companion rather than
 * a module object, the factory holds no module instance.
 */
package fr.ixvator.repositories.authentication.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.authentication.AuthenticationApiService;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The qualifier names listed here are those applied to the provide method's inputs, so some
 * providers resolve to qualified bindings rather than a plain Retrofit, OkHttpClient or
 * Interceptor.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.network.injection.Authentication",
    "fr.ixvator.libraries.network.injection.SecureInstallHeaderInterceptor"
})
public final class AuthenticationRepositoryModule_Companion_ProvideAuthenticationApiServiceFactory implements Factory<AuthenticationApiService> {
  public final Provider<Configuration> configurationProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Interceptor> secureInstallInterceptorProvider;

  public AuthenticationRepositoryModule_Companion_ProvideAuthenticationApiServiceFactory(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Interceptor> secureInstallInterceptorProvider) {
    this.configurationProvider = configurationProvider;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.secureInstallInterceptorProvider = secureInstallInterceptorProvider;
  }

  @Override
  public AuthenticationApiService get() {
    return provideAuthenticationApiService(configurationProvider.get(), retrofitProvider.get(), okHttpClientProvider.get(), secureInstallInterceptorProvider.get());
  }

  public static AuthenticationRepositoryModule_Companion_ProvideAuthenticationApiServiceFactory create(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Interceptor> secureInstallInterceptorProvider) {
    return new AuthenticationRepositoryModule_Companion_ProvideAuthenticationApiServiceFactory(configurationProvider, retrofitProvider, okHttpClientProvider, secureInstallInterceptorProvider);
  }

  public static AuthenticationApiService provideAuthenticationApiService(
      Configuration configuration, Retrofit retrofit, OkHttpClient okHttpClient,
      Interceptor secureInstallInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a null service never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(AuthenticationRepositoryModule.Companion.provideAuthenticationApiService(configuration, retrofit, okHttpClient, secureInstallInterceptor));
  }
}
