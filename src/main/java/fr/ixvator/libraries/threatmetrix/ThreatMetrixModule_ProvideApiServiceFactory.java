/*
 * Supplies the ThreatMetrix ApiService by passing four resolved values to
 * ThreatMetrixModule.provideApiService: the app Configuration, an Interceptor, an OkHttpClient and
 * a Retrofit instance. get() resolves the four providers and routes them through the static
 * provideApiService, which rejects a null result. The three qualifiers listed above decide which
 * qualified bindings supply these values, so changing any of those bindings changes the client the
 * service is built on.
 */
package fr.ixvator.libraries.threatmetrix;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.threatmetrix.net.ApiService;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.network.injection.SecureInstallHeaderInterceptor",
    "fr.ixvator.libraries.network.injection.Authentication",
    "fr.ixvator.libraries.network.injection.RetrofitQualifier"
})
@DaggerGenerated
public final class ThreatMetrixModule_ProvideApiServiceFactory implements Factory<ApiService> {
  // The module whose provideApiService method builds the service; it is held so the static helper
  // can call that method.
  public final ThreatMetrixModule module;

  public final Provider<Configuration> configurationProvider;

  public final Provider<Interceptor> secureInstallInterceptorProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public ThreatMetrixModule_ProvideApiServiceFactory(ThreatMetrixModule module,
      Provider<Configuration> configurationProvider,
      Provider<Interceptor> secureInstallInterceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.secureInstallInterceptorProvider = secureInstallInterceptorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Each provider is resolved at call time, in parameter order, so the module's
    // provideApiService runs again on every get() call.
    return provideApiService(module, configurationProvider.get(), secureInstallInterceptorProvider.get(), okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static ThreatMetrixModule_ProvideApiServiceFactory create(ThreatMetrixModule module,
      Provider<Configuration> configurationProvider,
      Provider<Interceptor> secureInstallInterceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    return new ThreatMetrixModule_ProvideApiServiceFactory(module, configurationProvider, secureInstallInterceptorProvider, okHttpClientProvider, retrofitProvider);
  }

  public static ApiService provideApiService(ThreatMetrixModule instance,
      Configuration configuration, Interceptor secureInstallInterceptor, OkHttpClient okHttpClient,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing ApiService
    // fails here when it is injected rather than later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(configuration, secureInstallInterceptor, okHttpClient, retrofit));
  }
}
