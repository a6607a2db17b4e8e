/*
 * Produces an OkHttpClient from another OkHttpClient plus an interceptor by delegating to
 * RefreshTokenModule.INSTANCE. Its qualifier metadata lists three qualifiers:
 * RefreshTokenOkHttpClient, Authentication and SecureInstallHeader. It is the same
 * RefreshTokenOkHttpClient qualifier named by the refresh-call factory, whose get takes an
 * OkHttpClient.
 */
package fr.ixvator.libraries.network.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "fr.ixvator.libraries.network.injection.RefreshTokenOkHttpClient",
    "fr.ixvator.libraries.network.injection.Authentication",
    "fr.ixvator.libraries.network.injection.SecureInstallHeader"
})
@DaggerGenerated
public final class RefreshTokenModule_ProvideRefreshTokenOkHttpClient$impl_ixvatorReleaseFactory implements Factory<OkHttpClient> {
  // Supplies the input client that the module method receives, which is distinct from the client
  // this factory returns.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Interceptor> secureInstallHeaderInterceptorProvider;

  public RefreshTokenModule_ProvideRefreshTokenOkHttpClient$impl_ixvatorReleaseFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Interceptor> secureInstallHeaderInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.secureInstallHeaderInterceptorProvider = secureInstallHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The input client is resolved before the interceptor, and both are fetched again on every get
    // call.
    return provideRefreshTokenOkHttpClient$impl_ixvatorRelease(okHttpClientProvider.get(), secureInstallHeaderInterceptorProvider.get());
  }

  public static RefreshTokenModule_ProvideRefreshTokenOkHttpClient$impl_ixvatorReleaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Interceptor> secureInstallHeaderInterceptorProvider) {
    return new RefreshTokenModule_ProvideRefreshTokenOkHttpClient$impl_ixvatorReleaseFactory(okHttpClientProvider, secureInstallHeaderInterceptorProvider);
  }

  public static OkHttpClient provideRefreshTokenOkHttpClient$impl_ixvatorRelease(
      OkHttpClient okHttpClient, Interceptor secureInstallHeaderInterceptor) {
    // A null client from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(RefreshTokenModule.INSTANCE.provideRefreshTokenOkHttpClient$impl_ixvatorRelease(okHttpClient, secureInstallHeaderInterceptor));
  }
}
