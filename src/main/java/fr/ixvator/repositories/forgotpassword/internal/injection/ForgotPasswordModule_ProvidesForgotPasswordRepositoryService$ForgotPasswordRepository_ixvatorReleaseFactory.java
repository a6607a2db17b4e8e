/*
 * Dagger factory that obtains a ForgotPasswordApiService by calling a provides method on a
 * ForgotPasswordModule instance. It holds that module together with providers for a Configuration,
 * a Retrofit, an OkHttpClient and an Interceptor. The Authentication and SecureInstallHeader
 * qualifiers in the annotation choose which client and interceptor bindings are injected. On each
 * get() the four providers are resolved in argument order and passed to the module, whose result
 * must not be null.
 */
package fr.ixvator.repositories.forgotpassword.internal.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.forgotpassword.internal.ForgotPasswordApiService;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.network.injection.Authentication",
    "fr.ixvator.libraries.network.injection.SecureInstallHeader"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordModule_ProvidesForgotPasswordRepositoryService$ForgotPasswordRepository_ixvatorReleaseFactory implements Factory<ForgotPasswordApiService> {
  // The provides method is an instance method, so the module object must be supplied when the
  // factory is created.
  public final ForgotPasswordModule module;

  public final Provider<Configuration> configurationProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Interceptor> secureInstallInterceptorProvider;

  public ForgotPasswordModule_ProvidesForgotPasswordRepositoryService$ForgotPasswordRepository_ixvatorReleaseFactory(
      ForgotPasswordModule module, Provider<Configuration> configurationProvider,
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Interceptor> secureInstallInterceptorProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.secureInstallInterceptorProvider = secureInstallInterceptorProvider;
  }

  @Override
  public ForgotPasswordApiService get() {
    // Every call resolves each provider afresh, so this factory caches nothing. Whether the same
    // Retrofit, client or interceptor comes back is decided by how those bindings are scoped.
    return providesForgotPasswordRepositoryService$ForgotPasswordRepository_ixvatorRelease(module, configurationProvider.get(), retrofitProvider.get(), okHttpClientProvider.get(), secureInstallInterceptorProvider.get());
  }

  public static ForgotPasswordModule_ProvidesForgotPasswordRepositoryService$ForgotPasswordRepository_ixvatorReleaseFactory create(
      ForgotPasswordModule module, Provider<Configuration> configurationProvider,
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Interceptor> secureInstallInterceptorProvider) {
    return new ForgotPasswordModule_ProvidesForgotPasswordRepositoryService$ForgotPasswordRepository_ixvatorReleaseFactory(module, configurationProvider, retrofitProvider, okHttpClientProvider, secureInstallInterceptorProvider);
  }

  public static ForgotPasswordApiService providesForgotPasswordRepositoryService$ForgotPasswordRepository_ixvatorRelease(
      ForgotPasswordModule instance, Configuration configuration, Retrofit retrofit,
      OkHttpClient okHttpClient, Interceptor secureInstallInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // service fails at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesForgotPasswordRepositoryService$ForgotPasswordRepository_ixvatorRelease(configuration, retrofit, okHttpClient, secureInstallInterceptor));
  }
}
