/*
 * Supplies a Retrofit instance for injection by passing an OkHttpClient and a Retrofit.Builder
 * from their providers to the module's provideUnauthenticatedRetrofitWrapper$Network_release
 * method. get() fetches both values on every call and delegates to the static proxy method, which
 * throws a NullPointerException through Preconditions.checkNotNull on a null result. Which client
 * is supplied depends on the provider bound at construction.
 */
package fr.ixvator.network.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUnauthenticatedRetrofitWrapper$Network_releaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideUnauthenticatedRetrofitWrapper$Network_releaseFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched before the builder, following the module method's parameter order.
    return proxyProvideUnauthenticatedRetrofitWrapper$Network_release(module, okHttpClientProvider.get(), retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideUnauthenticatedRetrofitWrapper$Network_releaseFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideUnauthenticatedRetrofitWrapper$Network_releaseFactory(module, okHttpClientProvider, retrofitBuilderProvider);
  }

  public static Retrofit proxyProvideUnauthenticatedRetrofitWrapper$Network_release(
      NetworkModule instance, OkHttpClient okHttpClient, Retrofit.Builder retrofitBuilder) {
    // The module receives the builder from the provider and returns the Retrofit it produces; a
    // null return raises this message.
    return Preconditions.checkNotNull(instance.provideUnauthenticatedRetrofitWrapper$Network_release(okHttpClient, retrofitBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
