/*
 * Supplies the ApiService binding by delegating to
 * CredentialsPartRepositoryModule.provideApiService with a configuration, a Retrofit instance, an
 * OkHttpClient and an interceptor, each drawn from its provider. create stores the module and the
 * providers, get resolves all four providers on every call, and the static provideApiService
 * performs the module call plus a null check. The factory keeps no result between calls, so
 * whether callers share one ApiService depends on the surrounding component.
 */
package fr.ixvator.repositories.credentialspartrepository.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The qualifier names listed here have to stay in step with the annotations on the module method's
 * parameters, since they decide which qualified Retrofit, client and interceptor bindings the
 * providers resolve to.
 */
@DaggerGenerated
@QualifierMetadata({
    "fr.ixvator.libraries.network.injection.RetrofitQualifier",
    "fr.ixvator.libraries.network.injection.Authentication",
    "fr.ixvator.libraries.network.injection.SecureInstallHeaderInterceptor"
})
@ScopeMetadata
public final class CredentialsPartRepositoryModule_ProvideApiServiceFactory implements Factory<ApiService> {
  public final CredentialsPartRepositoryModule module;

  public final Provider<Configuration> configurationProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Interceptor> secureInstallInterceptorProvider;

  public CredentialsPartRepositoryModule_ProvideApiServiceFactory(
      CredentialsPartRepositoryModule module, Provider<Configuration> configurationProvider,
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Interceptor> secureInstallInterceptorProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.secureInstallInterceptorProvider = secureInstallInterceptorProvider;
  }

  @Override
  public ApiService get() {
    // Java evaluates arguments left to right, so configuration is obtained before Retrofit, the
    // client and the interceptor, and an exception from any provider stops the call before the
    // module runs.
    return provideApiService(module, configurationProvider.get(), retrofitProvider.get(), okHttpClientProvider.get(), secureInstallInterceptorProvider.get());
  }

  public static CredentialsPartRepositoryModule_ProvideApiServiceFactory create(
      CredentialsPartRepositoryModule module, Provider<Configuration> configurationProvider,
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Interceptor> secureInstallInterceptorProvider) {
    return new CredentialsPartRepositoryModule_ProvideApiServiceFactory(module, configurationProvider, retrofitProvider, okHttpClientProvider, secureInstallInterceptorProvider);
  }

  public static ApiService provideApiService(CredentialsPartRepositoryModule module,
      Configuration configuration, Retrofit retrofit, OkHttpClient okHttpClient,
      Interceptor secureInstallInterceptor) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // the injected class.
    return Preconditions.checkNotNullFromProvides(module.provideApiService(configuration, retrofit, okHttpClient, secureInstallInterceptor));
  }
}
