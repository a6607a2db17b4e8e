/*
 * Dagger factory that supplies ApiService by calling
 * CredentialsProRepositoryModule.provideApiService with a Configuration, Retrofit, OkHttpClient
 * and secure-install Interceptor. get() resolves them in that order on every call and forwards
 * them through the static provideApiService(), which throws if the module returns null. The
 * parameter order differs from the Ixvator module's factory and follows this module's own method.
 */
package fr.ixvator.repositories.credentialsprorepository.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.credentialsprorepository.ApiService;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.network.injection.RetrofitQualifier",
    "fr.ixvator.libraries.network.injection.Authentication",
    "fr.ixvator.libraries.network.injection.SecureInstallHeaderInterceptor"
})
@DaggerGenerated
public final class CredentialsProRepositoryModule_ProvideApiServiceFactory implements Factory<ApiService> {
  public final CredentialsProRepositoryModule module;

  public final Provider<Configuration> configurationProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Interceptor> secureInstallInterceptorProvider;

  // The module is stored as is, so all ApiService instances from this factory come from the same
  // module object. The four dependencies are kept only as providers and stay unresolved until
  // get() runs.
  public CredentialsProRepositoryModule_ProvideApiServiceFactory(
      CredentialsProRepositoryModule module, Provider<Configuration> configurationProvider,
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
    return provideApiService(module, configurationProvider.get(), retrofitProvider.get(), okHttpClientProvider.get(), secureInstallInterceptorProvider.get());
  }

  public static CredentialsProRepositoryModule_ProvideApiServiceFactory create(
      CredentialsProRepositoryModule module, Provider<Configuration> configurationProvider,
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Interceptor> secureInstallInterceptorProvider) {
    return new CredentialsProRepositoryModule_ProvideApiServiceFactory(module, configurationProvider, retrofitProvider, okHttpClientProvider, secureInstallInterceptorProvider);
  }

  // Static so a component holding resolved values can call the module directly without creating
  // this factory.
  public static ApiService provideApiService(CredentialsProRepositoryModule instance,
      Configuration configuration, Retrofit retrofit, OkHttpClient okHttpClient,
      Interceptor secureInstallInterceptor) {
    // A null from the module is turned into a NullPointerException here instead of being returned
    // to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(configuration, retrofit, okHttpClient, secureInstallInterceptor));
  }
}
