/*
 * Supplies a Retrofit for Dagger by taking an OkHttpClient, a Configuration and a Gson from their
 * providers on every get() and passing them to the NetworkModule method
 * provideAuthenticatedRetrofitNoLoggingExtendedTimeoutWrapper$Network_release. The factory holds
 * only the module and the providers and keeps no built Retrofit, so each get() calls the module
 * method again. The static proxy lets callers that already hold the three values reach the same
 * module method without a factory.
 */
package fr.ixvator.network.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.common.configurations.Configuration;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthenticatedRetrofitNoLoggingExtendedTimeoutWrapper$Network_releaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only stores the providers without calling them, so no dependency is built until get() runs.
   */
  public NetworkModule_ProvideAuthenticatedRetrofitNoLoggingExtendedTimeoutWrapper$Network_releaseFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> configurationProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configurationProvider = configurationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so the OkHttpClient is requested first, then
    // Configuration, then Gson. An exception from any provider stops the call before the module is
    // reached.
    return proxyProvideAuthenticatedRetrofitNoLoggingExtendedTimeoutWrapper$Network_release(module, okHttpClientProvider.get(), configurationProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideAuthenticatedRetrofitNoLoggingExtendedTimeoutWrapper$Network_releaseFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> configurationProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideAuthenticatedRetrofitNoLoggingExtendedTimeoutWrapper$Network_releaseFactory(module, okHttpClientProvider, configurationProvider, gsonProvider);
  }

  public static Retrofit proxyProvideAuthenticatedRetrofitNoLoggingExtendedTimeoutWrapper$Network_release(
      NetworkModule instance, OkHttpClient okHttpClient, Configuration configuration, Gson gson) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so injection sites never receive a null Retrofit.
    return Preconditions.checkNotNull(instance.provideAuthenticatedRetrofitNoLoggingExtendedTimeoutWrapper$Network_release(okHttpClient, configuration, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
