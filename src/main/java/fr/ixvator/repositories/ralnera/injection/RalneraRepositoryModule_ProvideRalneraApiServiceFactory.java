/*
 * Builds the RalneraApiService from the module, a Configuration, a Retrofit, an OkHttpClient and a
 * secure-install interceptor. get resolves the four providers left to right and hands them, with
 * the stored module, to the static provideRalneraApiService, which calls the module method and
 * rejects a null result. The constructor and create take their arguments in the same order the
 * fields are stored. Three qualifiers are recorded in the metadata, so some of these dependencies
 * come from qualified bindings.
 */
package fr.ixvator.repositories.ralnera.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.ralnera.RalneraApiService;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RalneraRepositoryModule_ProvideRalneraApiServiceFactory implements Factory<RalneraApiService> {
  // Every get call invokes provideRalneraApiService on this same module object.
  public final RalneraRepositoryModule module;

  public final Provider<Configuration> configurationProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  // This comes last in every parameter list here, whereas the norlalio factory takes it second.
  public final Provider<Interceptor> secureInstallInterceptorProvider;

  public RalneraRepositoryModule_ProvideRalneraApiServiceFactory(
      RalneraRepositoryModule module, Provider<Configuration> configurationProvider,
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Interceptor> secureInstallInterceptorProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.secureInstallInterceptorProvider = secureInstallInterceptorProvider;
  }

  @Override
  public RalneraApiService get() {
    // The arguments keep the order of the module method: configuration, retrofit, client,
    // interceptor. The norlalio factory takes the same kinds of arguments in a different order,
    // so neither call can be copied into the other.
    return provideRalneraApiService(module, configurationProvider.get(), retrofitProvider.get(), okHttpClientProvider.get(), secureInstallInterceptorProvider.get());
  }

  // Each Provider argument is stored unresolved, so nothing is built until get is called.
  public static RalneraRepositoryModule_ProvideRalneraApiServiceFactory create(
      RalneraRepositoryModule module, Provider<Configuration> configurationProvider,
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Interceptor> secureInstallInterceptorProvider) {
    return new RalneraRepositoryModule_ProvideRalneraApiServiceFactory(module, configurationProvider, retrofitProvider, okHttpClientProvider, secureInstallInterceptorProvider);
  }

  public static RalneraApiService provideRalneraApiService(RalneraRepositoryModule module,
      Configuration configuration, Retrofit retrofit, OkHttpClient okHttpClient,
      Interceptor secureInstallInterceptor) {
    // The module receives the client and the interceptor as separate values, and a null return
    // from it throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideRalneraApiService(configuration, retrofit, okHttpClient, secureInstallInterceptor));
  }
}
