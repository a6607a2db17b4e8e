/*
 * Supplies DallaNoApiService by pulling a Configuration, a Retrofit, an OkHttpClient and an
 * Interceptor from their providers. It hands them, together with the stored module instance, to
 * the module's provideDallaNoApiService. The qualifiers listed in the metadata decide which
 * Retrofit, client and interceptor bindings are drawn from the graph. All four providers are
 * queried on every get(), and the result is null-checked before it is returned.
 */
package fr.ixvator.repositories.dallano.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.dallano.DallaNoApiService;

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
public final class DallaNoRepositoryModule_ProvideDallaNoApiServiceFactory implements Factory<DallaNoApiService> {
  // The provider method is called on this instance rather than on a companion, so the module
  // passed in through create must be non-null.
  public final DallaNoRepositoryModule module;

  public final Provider<Configuration> configurationProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Interceptor> secureInstallInterceptorProvider;

  public DallaNoRepositoryModule_ProvideDallaNoApiServiceFactory(DallaNoRepositoryModule module,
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
  public DallaNoApiService get() {
    // The four providers are resolved in the argument order shown, each time get() runs; a
    // provider that throws aborts the call before the module method is reached.
    return provideDallaNoApiService(module, configurationProvider.get(), retrofitProvider.get(), okHttpClientProvider.get(), secureInstallInterceptorProvider.get());
  }

  public static DallaNoRepositoryModule_ProvideDallaNoApiServiceFactory create(
      DallaNoRepositoryModule module, Provider<Configuration> configurationProvider,
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Interceptor> secureInstallInterceptorProvider) {
    return new DallaNoRepositoryModule_ProvideDallaNoApiServiceFactory(module, configurationProvider, retrofitProvider, okHttpClientProvider, secureInstallInterceptorProvider);
  }

  public static DallaNoApiService provideDallaNoApiService(DallaNoRepositoryModule instance,
      Configuration configuration, Retrofit retrofit, OkHttpClient okHttpClient,
      Interceptor secureInstallInterceptor) {
    // A null return from the module method becomes a NullPointerException at this point rather
    // than at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDallaNoApiService(configuration, retrofit, okHttpClient, secureInstallInterceptor));
  }
}
