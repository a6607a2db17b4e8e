/*
 * Supplies AuthorizerApiService by calling provideAuthenticationApiService on an
 * AuthorizerRepositoryModule instance with a Configuration, an OkHttpClient, a Retrofit and an
 * Interceptor. The module object is fixed at construction, while the four inputs are read from
 * providers on every get(), in that order, so each call may build a new service. The static helper
 * lets callers invoke the module method directly and rejects a null result.
 */
package fr.ixvator.repositories.authorizer.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.authorizer.AuthorizerApiService;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The three qualifier names listed here are those carried by the provide method's inputs, so some
 * of the providers below resolve to qualified bindings rather than unqualified ones.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.network.injection.Authentication",
    "fr.ixvator.libraries.network.injection.RetrofitQualifier",
    "fr.ixvator.libraries.network.injection.SecureInstallHeaderInterceptor"
})
public final class AuthorizerRepositoryModule_ProvideAuthenticationApiServiceFactory implements Factory<AuthorizerApiService> {
  // The provide method is an instance method, so the factory must keep this module object, and
  // every get() calls into the same instance.
  public final AuthorizerRepositoryModule module;

  public final javax.inject.Provider<Configuration> configurationProvider;

  public final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public final javax.inject.Provider<Retrofit> retrofitProvider;

  public final javax.inject.Provider<Interceptor> secureInstallInterceptorProvider;

  public AuthorizerRepositoryModule_ProvideAuthenticationApiServiceFactory(
      AuthorizerRepositoryModule module, javax.inject.Provider<Configuration> configurationProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Retrofit> retrofitProvider,
      javax.inject.Provider<Interceptor> secureInstallInterceptorProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.secureInstallInterceptorProvider = secureInstallInterceptorProvider;
  }

  @Override
  public AuthorizerApiService get() {
    // The argument order matches the module method, with the client before Retrofit, unlike the
    // order used by the authentication module's factory.
    return provideAuthenticationApiService(module, configurationProvider.get(), okHttpClientProvider.get(), retrofitProvider.get(), secureInstallInterceptorProvider.get());
  }

  public static AuthorizerRepositoryModule_ProvideAuthenticationApiServiceFactory create(
      AuthorizerRepositoryModule module,
      javax.inject.Provider<Configuration> configurationProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Retrofit> retrofitProvider,
      javax.inject.Provider<Interceptor> secureInstallInterceptorProvider) {
    return new AuthorizerRepositoryModule_ProvideAuthenticationApiServiceFactory(module, configurationProvider, okHttpClientProvider, retrofitProvider, secureInstallInterceptorProvider);
  }

  public static AuthorizerApiService provideAuthenticationApiService(
      AuthorizerRepositoryModule instance, Configuration configuration, OkHttpClient okHttpClient,
      Retrofit retrofit, Interceptor secureInstallInterceptor) {
    // A null return from the module method becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationApiService(configuration, okHttpClient, retrofit, secureInstallInterceptor));
  }
}
