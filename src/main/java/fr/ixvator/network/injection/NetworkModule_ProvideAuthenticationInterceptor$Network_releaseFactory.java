/*
 * Supplies the AuthenticationInterceptor by taking a Configuration, a Gson, an OkHttpClient and a
 * TokenProvider from their providers and passing them to the NetworkModule method. get() calls
 * every provider on each call, in that argument order, and this class reuses nothing across calls.
 * The static proxy calls the module method directly and rejects a null result.
 */
package fr.ixvator.network.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.libraries.tokenprovider.TokenProvider;
import fr.ixvator.network.interceptors.AuthenticationInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideAuthenticationInterceptor$Network_releaseFactory implements Factory<AuthenticationInterceptor> {
  private final NetworkModule module;

  private final Provider<Configuration> configurationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Despite its name, this field holds a Provider of TokenProvider, not the TokenProvider itself.
   * get() unwraps it with tokenProvider.get().
   */
  private final Provider<TokenProvider> tokenProvider;

  public NetworkModule_ProvideAuthenticationInterceptor$Network_releaseFactory(
      NetworkModule module, Provider<Configuration> configurationProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<TokenProvider> tokenProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    // All four dependencies are resolved before the module method runs, so a failure in any
    // provider aborts the call without reaching the module.
    return proxyProvideAuthenticationInterceptor$Network_release(module, configurationProvider.get(), gsonProvider.get(), okHttpClientProvider.get(), tokenProvider.get());
  }

  public static NetworkModule_ProvideAuthenticationInterceptor$Network_releaseFactory create(
      NetworkModule module, Provider<Configuration> configurationProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<TokenProvider> tokenProvider) {
    return new NetworkModule_ProvideAuthenticationInterceptor$Network_releaseFactory(module, configurationProvider, gsonProvider, okHttpClientProvider, tokenProvider);
  }

  public static AuthenticationInterceptor proxyProvideAuthenticationInterceptor$Network_release(
      NetworkModule instance, Configuration configuration, Gson gson, OkHttpClient okHttpClient,
      TokenProvider tokenProvider) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAuthenticationInterceptor$Network_release(configuration, gson, okHttpClient, tokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
