/*
 * Derives an OkHttpClient carrying the RefreshTokenOkHttpClient and Unauthenticated qualifier
 * metadata from another OkHttpClient via NetworkModule. Its scope metadata names no scope, unlike
 * the Reusable Retrofit factories. As a result, nothing caches the result, and every get resolves
 * the input client and calls the module method again.
 */
package fr.ixvator.libraries.network.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.network.injection.RefreshTokenOkHttpClient",
    "fr.ixvator.libraries.network.injection.Unauthenticated"
})
@DaggerGenerated
public final class NetworkModule_ProvideRefreshTokenOkHttpClient$_libraries_NetworkFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  // Supplies the client that the module method uses as its input.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRefreshTokenOkHttpClient$_libraries_NetworkFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves the input client on each call before delegating.
    return provideRefreshTokenOkHttpClient$_libraries_Network(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRefreshTokenOkHttpClient$_libraries_NetworkFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRefreshTokenOkHttpClient$_libraries_NetworkFactory(module, okHttpClientProvider);
  }

  public static OkHttpClient provideRefreshTokenOkHttpClient$_libraries_Network(NetworkModule instance,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module method returns null instead of a client.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshTokenOkHttpClient$_libraries_Network(okHttpClient));
  }
}
