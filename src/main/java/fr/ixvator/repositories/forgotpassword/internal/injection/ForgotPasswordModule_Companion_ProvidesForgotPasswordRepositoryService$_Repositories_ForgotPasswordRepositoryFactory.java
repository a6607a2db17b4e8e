/*
 * Builds a ForgotPasswordApiService for Dagger by delegating to the companion provides method of
 * ForgotPasswordModule. Four providers are held: configuration, Retrofit, OkHttp client and
 * secure-install interceptor. On each get call all four are resolved and passed in that order to
 * the static method, which rejects a null result. The binding carries the Unauthenticated
 * qualifier and no scope, and the factory stores no service, so every get call yields whatever the
 * module method returns at that moment.
 */
package fr.ixvator.repositories.forgotpassword.internal.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.network.interceptors.SecureInstallInterceptor;
import fr.ixvator.repositories.forgotpassword.internal.ForgotPasswordApiService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.Unauthenticated")
@DaggerGenerated
public final class ForgotPasswordModule_Companion_ProvidesForgotPasswordRepositoryService$_Repositories_ForgotPasswordRepositoryFactory implements Factory<ForgotPasswordApiService> {
  /**
   * Providers are kept unresolved, so no dependency is created until get runs.
   */
  private final Provider<Configuration> configurationProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SecureInstallInterceptor> secureInstallInterceptorProvider;

  public ForgotPasswordModule_Companion_ProvidesForgotPasswordRepositoryService$_Repositories_ForgotPasswordRepositoryFactory(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SecureInstallInterceptor> secureInstallInterceptorProvider) {
    this.configurationProvider = configurationProvider;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.secureInstallInterceptorProvider = secureInstallInterceptorProvider;
  }

  @Override
  public ForgotPasswordApiService get() {
    // All four providers are resolved before the module method is entered, left to right. A
    // failure while building any dependency therefore surfaces here, before any forgot-password
    // module code runs.
    return providesForgotPasswordRepositoryService$_Repositories_ForgotPasswordRepository(configurationProvider.get(), retrofitProvider.get(), okHttpClientProvider.get(), secureInstallInterceptorProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory. The argument order matches
   * the constructor.
   */
  public static ForgotPasswordModule_Companion_ProvidesForgotPasswordRepositoryService$_Repositories_ForgotPasswordRepositoryFactory create(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SecureInstallInterceptor> secureInstallInterceptorProvider) {
    return new ForgotPasswordModule_Companion_ProvidesForgotPasswordRepositoryService$_Repositories_ForgotPasswordRepositoryFactory(configurationProvider, retrofitProvider, okHttpClientProvider, secureInstallInterceptorProvider);
  }

  public static ForgotPasswordApiService providesForgotPasswordRepositoryService$_Repositories_ForgotPasswordRepository(
      Configuration configuration, Retrofit retrofit, OkHttpClient okHttpClientProvider,
      SecureInstallInterceptor secureInstallInterceptor) {
    // checkNotNullFromProvides throws if the module method returns null, so this binding never
    // hands out a null service.
    return Preconditions.checkNotNullFromProvides(ForgotPasswordModule.Companion.providesForgotPasswordRepositoryService$_Repositories_ForgotPasswordRepository(configuration, retrofit, okHttpClientProvider, secureInstallInterceptor));
  }
}
