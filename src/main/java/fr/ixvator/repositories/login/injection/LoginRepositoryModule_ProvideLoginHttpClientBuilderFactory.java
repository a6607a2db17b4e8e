/*
 * Produces the OkHttpClient.Builder used for login traffic. get() fetches an interceptor and an
 * existing OkHttpClient from their providers, then the static method hands both to the module's
 * provideLoginHttpClientBuilder and throws if the module returns null. The factory keeps no
 * builder between calls, so each call yields whatever that module method returns at that moment.
 */
package fr.ixvator.repositories.login.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.repositories.login.injection.LoginRepositoryModule.LoginOkHttpClientBuilder",
    "fr.ixvator.libraries.network.injection.SecureInstallHeaderInterceptor",
    "fr.ixvator.libraries.network.injection.Authentication"
})
@DaggerGenerated
public final class LoginRepositoryModule_ProvideLoginHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final LoginRepositoryModule module;

  public final Provider<Interceptor> secureInstallInterceptorProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public LoginRepositoryModule_ProvideLoginHttpClientBuilderFactory(LoginRepositoryModule module,
      Provider<Interceptor> secureInstallInterceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.secureInstallInterceptorProvider = secureInstallInterceptorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Both providers are resolved on every call, interceptor first, before the module method runs.
    return provideLoginHttpClientBuilder(module, secureInstallInterceptorProvider.get(), okHttpClientProvider.get());
  }

  public static LoginRepositoryModule_ProvideLoginHttpClientBuilderFactory create(
      LoginRepositoryModule module, Provider<Interceptor> secureInstallInterceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new LoginRepositoryModule_ProvideLoginHttpClientBuilderFactory(module, secureInstallInterceptorProvider, okHttpClientProvider);
  }

  public static OkHttpClient.Builder provideLoginHttpClientBuilder(LoginRepositoryModule instance,
      Interceptor secureInstallInterceptor, OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module returns null instead of a builder.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginHttpClientBuilder(secureInstallInterceptor, okHttpClient));
  }
}
