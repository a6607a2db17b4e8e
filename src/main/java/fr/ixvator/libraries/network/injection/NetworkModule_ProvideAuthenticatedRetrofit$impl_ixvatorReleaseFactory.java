/*
 * Supplies the Retrofit instance qualified for authentication. get() takes an OkHttpClient and a
 * Retrofit.Builder from their providers and hands both to the module's provider method, and the
 * result is null-checked before it is returned. Nothing is cached here, so each get() asks both
 * providers again and builds a new Retrofit.
 */
package fr.ixvator.libraries.network.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("fr.ixvator.libraries.network.injection.Authentication")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideAuthenticatedRetrofit$impl_ixvatorReleaseFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideAuthenticatedRetrofit$impl_ixvatorReleaseFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched before the builder. Both come fresh from their providers on every
    // call, so a builder changed by one call is not handed to the next unless its provider reuses
    // it.
    return provideAuthenticatedRetrofit$impl_ixvatorRelease(module, okHttpClientProvider.get(), retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideAuthenticatedRetrofit$impl_ixvatorReleaseFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideAuthenticatedRetrofit$impl_ixvatorReleaseFactory(module, okHttpClientProvider, retrofitBuilderProvider);
  }

  public static Retrofit provideAuthenticatedRetrofit$impl_ixvatorRelease(NetworkModule instance,
      OkHttpClient okHttpClient, Retrofit.Builder retrofitBuilder) {
    // Throws a NullPointerException instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedRetrofit$impl_ixvatorRelease(okHttpClient, retrofitBuilder));
  }
}
