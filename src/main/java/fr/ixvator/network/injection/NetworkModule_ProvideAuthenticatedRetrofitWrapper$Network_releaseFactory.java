/*
 * Supplies the Retrofit that NetworkModule builds from an OkHttpClient and a Retrofit.Builder.
 * Each get() takes both values from their providers and keeps nothing between calls.
 */
package fr.ixvator.network.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthenticatedRetrofitWrapper$Network_releaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The module receives the builder itself, not a finished Retrofit, so it works with whatever
   * Retrofit.Builder the graph binds.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideAuthenticatedRetrofitWrapper$Network_releaseFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is called before the builder provider, following the argument order.
    return proxyProvideAuthenticatedRetrofitWrapper$Network_release(module, okHttpClientProvider.get(), retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideAuthenticatedRetrofitWrapper$Network_releaseFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    // create() is a plain call to the constructor and adds no checks or caching.
    return new NetworkModule_ProvideAuthenticatedRetrofitWrapper$Network_releaseFactory(module, okHttpClientProvider, retrofitBuilderProvider);
  }

  public static Retrofit proxyProvideAuthenticatedRetrofitWrapper$Network_release(
      NetworkModule instance, OkHttpClient okHttpClient, Retrofit.Builder builder) {
    // If the module method returns null, this throws NullPointerException with the message below
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideAuthenticatedRetrofitWrapper$Network_release(okHttpClient, builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
