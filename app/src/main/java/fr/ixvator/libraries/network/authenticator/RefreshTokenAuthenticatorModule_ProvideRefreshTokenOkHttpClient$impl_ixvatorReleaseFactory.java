/*
 * Produces the OkHttpClient used for token refresh by passing a base client and an interceptor to
 * the module's provider method. The annotation records a Singleton scope and three qualifiers,
 * RefreshTokenOkHttpClient, Authentication and SecureInstallHeaderInterceptor, which mark the
 * qualified bindings that this client comes from and is exposed under. The factory itself caches
 * nothing: get() asks the module for a new client on every call. Keeping one shared client
 * therefore depends on the component applying the recorded scope around this factory.
 */
package fr.ixvator.libraries.network.authenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "fr.ixvator.libraries.network.authenticator.RefreshTokenOkHttpClient",
    "fr.ixvator.libraries.network.injection.Authentication",
    "fr.ixvator.libraries.network.injection.SecureInstallHeaderInterceptor"
})
public final class RefreshTokenAuthenticatorModule_ProvideRefreshTokenOkHttpClient$impl_ixvatorReleaseFactory implements Factory<OkHttpClient> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  // Resolved fresh on each get() together with the base client; both values go straight into the
  // module method.
  public final Provider<Interceptor> secureInstallHeaderInterceptorProvider;

  public RefreshTokenAuthenticatorModule_ProvideRefreshTokenOkHttpClient$impl_ixvatorReleaseFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Interceptor> secureInstallHeaderInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.secureInstallHeaderInterceptorProvider = secureInstallHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideRefreshTokenOkHttpClient$impl_ixvatorRelease(okHttpClientProvider.get(), secureInstallHeaderInterceptorProvider.get());
  }

  public static RefreshTokenAuthenticatorModule_ProvideRefreshTokenOkHttpClient$impl_ixvatorReleaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Interceptor> secureInstallHeaderInterceptorProvider) {
    return new RefreshTokenAuthenticatorModule_ProvideRefreshTokenOkHttpClient$impl_ixvatorReleaseFactory(okHttpClientProvider, secureInstallHeaderInterceptorProvider);
  }

  public static OkHttpClient provideRefreshTokenOkHttpClient$impl_ixvatorRelease(
      OkHttpClient okHttpClient, Interceptor secureInstallHeaderInterceptor) {
    // The static method here ends in $impl_ixvatorRelease while the module method ends in $app.
    // The module method is where the client is actually configured. A null return is rejected with
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RefreshTokenAuthenticatorModule.INSTANCE.provideRefreshTokenOkHttpClient$app(okHttpClient, secureInstallHeaderInterceptor));
  }
}
