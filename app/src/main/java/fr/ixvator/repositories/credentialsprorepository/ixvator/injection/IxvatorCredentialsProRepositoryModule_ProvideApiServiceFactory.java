/*
 * Dagger factory that supplies IxvatorApiService by delegating to
 * IxvatorCredentialsProRepositoryModule.provideApiService with a Configuration, a secure-install
 * Interceptor, an OkHttpClient and a Retrofit. get() resolves the four providers in that order on
 * each call and passes them to the static provideApiService(), which rejects a null result. The
 * module instance is held directly rather than through a provider, so every call goes through the
 * same module object.
 */
package fr.ixvator.repositories.credentialsprorepository.ixvator.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.credentialsprorepository.ixvator.IxvatorApiService;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies IxvatorApiService; the qualifier set is the same three as the other ApiService
 * factory, though the parameter order differs and must match this module's method, not that one.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.network.injection.SecureInstallHeaderInterceptor",
    "fr.ixvator.libraries.network.injection.Authentication",
    "fr.ixvator.libraries.network.injection.RetrofitQualifier"
})
@DaggerGenerated
public final class IxvatorCredentialsProRepositoryModule_ProvideApiServiceFactory implements Factory<IxvatorApiService> {
  public final IxvatorCredentialsProRepositoryModule module;

  public final Provider<Configuration> configurationProvider;

  public final Provider<Interceptor> secureInstallInterceptorProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public IxvatorCredentialsProRepositoryModule_ProvideApiServiceFactory(
      IxvatorCredentialsProRepositoryModule module,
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
  public IxvatorApiService get() {
    // No provider is resolved until get() runs, and all four are resolved on every call even if
    // the module ignores one. The argument order here must match the parameters of the static
    // provideApiService().
    return provideApiService(module, configurationProvider.get(), secureInstallInterceptorProvider.get(), okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static IxvatorCredentialsProRepositoryModule_ProvideApiServiceFactory create(
      IxvatorCredentialsProRepositoryModule module,
      Provider<Configuration> configurationProvider,
      Provider<Interceptor> secureInstallInterceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    return new IxvatorCredentialsProRepositoryModule_ProvideApiServiceFactory(module, configurationProvider, secureInstallInterceptorProvider, okHttpClientProvider, retrofitProvider);
  }

  // Static so a component can pass already resolved values and skip the factory instance; instance
  // is the module whose provider method is invoked.
  public static IxvatorApiService provideApiService(
      IxvatorCredentialsProRepositoryModule instance, Configuration configuration,
      Interceptor secureInstallInterceptor, OkHttpClient okhttpClient, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null ApiService never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(configuration, secureInstallInterceptor, okhttpClient, retrofit));
  }
}
