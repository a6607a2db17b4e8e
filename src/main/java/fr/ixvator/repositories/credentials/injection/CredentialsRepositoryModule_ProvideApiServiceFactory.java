/*
 * Supplies CredentialsApiService by calling CredentialsRepositoryModule.provideApiService with a
 * configuration, a Retrofit instance, an OkHttpClient and an interceptor taken from the stored
 * providers. create captures the module and the four providers, get resolves them on every call,
 * and the static provideApiService can also be called directly with ready values. Nothing is
 * cached here, so each get asks the module for a service again.
 */
package fr.ixvator.repositories.credentials.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.credentials.internal.CredentialsApiService;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * These qualifier names must match the annotations on the module method's parameters; they decide
 * which qualified Retrofit, client and interceptor bindings the component feeds in.
 */
@DaggerGenerated
@QualifierMetadata({
    "fr.ixvator.libraries.network.injection.RetrofitQualifier",
    "fr.ixvator.libraries.network.injection.Authentication",
    "fr.ixvator.libraries.network.injection.SecureInstallHeaderInterceptor"
})
@ScopeMetadata
public final class CredentialsRepositoryModule_ProvideApiServiceFactory implements Factory<CredentialsApiService> {
  public final CredentialsRepositoryModule module;

  public final Provider<Configuration> configurationProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Interceptor> secureInstallInterceptorProvider;

  public CredentialsRepositoryModule_ProvideApiServiceFactory(CredentialsRepositoryModule module,
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Interceptor> secureInstallInterceptorProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.secureInstallInterceptorProvider = secureInstallInterceptorProvider;
  }

  @Override
  public CredentialsApiService get() {
    // Providers are resolved left to right, configuration first, and any exception from one of
    // them aborts the call before the module method runs.
    return provideApiService(module, configurationProvider.get(), retrofitProvider.get(), okHttpClientProvider.get(), secureInstallInterceptorProvider.get());
  }

  public static CredentialsRepositoryModule_ProvideApiServiceFactory create(
      CredentialsRepositoryModule module, Provider<Configuration> configurationProvider,
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Interceptor> secureInstallInterceptorProvider) {
    return new CredentialsRepositoryModule_ProvideApiServiceFactory(module, configurationProvider, retrofitProvider, okHttpClientProvider, secureInstallInterceptorProvider);
  }

  public static CredentialsApiService provideApiService(CredentialsRepositoryModule module,
      Configuration configuration, Retrofit retrofit, OkHttpClient okHttpClient,
      Interceptor secureInstallInterceptor) {
    // A null return from provideApiService becomes a NullPointerException here rather than an
    // injected null.
    return Preconditions.checkNotNullFromProvides(module.provideApiService(configuration, retrofit, okHttpClient, secureInstallInterceptor));
  }
}
