/*
 * Produces the account norlalio ApiService by gathering four dependencies and passing them, with
 * the module, to provideApiService. get calls the providers in the order configuration,
 * secure-install interceptor, Retrofit, OkHttpClient, which matches the module method's parameter
 * list. The static helper turns a null result into an exception. Three qualifiers are recorded in
 * the metadata, so some of these dependencies come from qualified bindings rather than plain ones.
 */
package fr.ixvator.repositories.accountcompliancyrepository.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.accountcompliancyrepository.ApiService;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({
  "fr.ixvator.libraries.network.injection.SecureInstallHeaderInterceptor",
  "fr.ixvator.libraries.network.injection.RetrofitQualifier",
  "fr.ixvator.libraries.network.injection.Authentication"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountNorlalioRepositoryModule_ProvideApiServiceFactory implements Factory<ApiService> {
  public final AccountNorlalioRepositoryModule module;

  public final Provider<Configuration> configurationProvider;

  // Typed only as okhttp3.Interceptor, so which binding fills it is decided by the qualifier on
  // the module parameter, not by this field's type.
  public final Provider<Interceptor> secureInstallInterceptorProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public AccountNorlalioRepositoryModule_ProvideApiServiceFactory(
      AccountNorlalioRepositoryModule module, Provider<Configuration> configurationProvider,
      Provider<Interceptor> secureInstallInterceptorProvider,
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.secureInstallInterceptorProvider = secureInstallInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiService get() {
    // All four providers are resolved left to right before the module method runs, so if one of
    // them throws, the module method is never reached.
    return provideApiService(module, configurationProvider.get(), secureInstallInterceptorProvider.get(), retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static AccountNorlalioRepositoryModule_ProvideApiServiceFactory create(
      AccountNorlalioRepositoryModule module, Provider<Configuration> configurationProvider,
      Provider<Interceptor> secureInstallInterceptorProvider,
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AccountNorlalioRepositoryModule_ProvideApiServiceFactory(module, configurationProvider, secureInstallInterceptorProvider, retrofitProvider, okHttpClientProvider);
  }

  public static ApiService provideApiService(AccountNorlalioRepositoryModule module,
      Configuration configuration, Interceptor secureInstallInterceptor, Retrofit retrofit,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null,
    // following Dagger's rule that provides methods not marked nullable must return a value.
    return Preconditions.checkNotNullFromProvides(module.provideApiService(configuration, secureInstallInterceptor, retrofit, okHttpClient));
  }
}
