/*
 * Supplies an OkHttpClient for dependency injection by resolving five dependencies and handing
 * them to the module's provideOkHttpClientUnauthenticated$Network_release method. Unlike the
 * extended-timeout client factory, no AuthenticationInterceptor provider is involved. get() pulls
 * each value fresh and delegates to the static proxy method, which throws a NullPointerException
 * through Preconditions.checkNotNull if the module returns null. No client is cached here.
 */
package fr.ixvator.network.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.ixbenia.IxbeniaInterceptor;
import fr.ixvator.network.interceptors.UserAgentInterceptor;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientUnauthenticated$Network_releaseFactory implements Factory<OkHttpClient> {
  /**
   * Module that builds the client; this factory only collects its arguments.
   */
  private final NetworkModule module;

  private final Provider<Configuration> configurationProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * The interceptor providers supply the request hooks handed to the module; the authentication
   * interceptor is absent from this set.
   */
  private final Provider<IxbeniaInterceptor> ixbeniaInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public NetworkModule_ProvideOkHttpClientUnauthenticated$Network_releaseFactory(
      NetworkModule module, Provider<Configuration> configurationProvider,
      Provider<Cache> cacheProvider, Provider<IxbeniaInterceptor> ixbeniaInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.cacheProvider = cacheProvider;
    this.ixbeniaInterceptorProvider = ixbeniaInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are queried left to right in the order of the module method's parameters on every
    // get() call.
    return proxyProvideOkHttpClientUnauthenticated$Network_release(module, configurationProvider.get(), cacheProvider.get(), ixbeniaInterceptorProvider.get(), userAgentInterceptorProvider.get(), remoteConfigRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static NetworkModule_ProvideOkHttpClientUnauthenticated$Network_releaseFactory create(
      NetworkModule module, Provider<Configuration> configurationProvider,
      Provider<Cache> cacheProvider, Provider<IxbeniaInterceptor> ixbeniaInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new NetworkModule_ProvideOkHttpClientUnauthenticated$Network_releaseFactory(module, configurationProvider, cacheProvider, ixbeniaInterceptorProvider, userAgentInterceptorProvider, remoteConfigRepositoryProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClientUnauthenticated$Network_release(
      NetworkModule instance, Configuration configuration, Cache cache,
      IxbeniaInterceptor ixbeniaInterceptor, UserAgentInterceptor userAgentInterceptor,
      RemoteConfigRepository remoteConfigRepository) {
    // A null client from the module raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideOkHttpClientUnauthenticated$Network_release(configuration, cache, ixbeniaInterceptor, userAgentInterceptor, remoteConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
