/*
 * Supplies an OkHttpClient for dependency injection by resolving six dependencies from their
 * providers and passing them to the module's
 * provideOkHttpClientNoLoggingExtendedTimeout$Network_release method. get() asks each provider for
 * a value on every call and then delegates to the static proxy method. The proxy method rejects a
 * null result with a NullPointerException through Preconditions.checkNotNull. The factory holds
 * only the module and the providers and caches no client, so any sharing of clients comes from
 * scoping applied outside this class.
 */
package fr.ixvator.network.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.ixbenia.IxbeniaInterceptor;
import fr.ixvator.network.interceptors.AuthenticationInterceptor;
import fr.ixvator.network.interceptors.UserAgentInterceptor;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientNoLoggingExtendedTimeout$Network_releaseFactory implements Factory<OkHttpClient> {
  /**
   * Module instance whose provide method actually builds the client; the factory only gathers its
   * arguments.
   */
  private final NetworkModule module;

  /**
   * Each provider below is queried once per get() call, in the order the module method takes its
   * parameters.
   */
  private final Provider<Configuration> configurationProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private final Provider<IxbeniaInterceptor> ixbeniaInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public NetworkModule_ProvideOkHttpClientNoLoggingExtendedTimeout$Network_releaseFactory(
      NetworkModule module, Provider<Configuration> configurationProvider,
      Provider<Cache> cacheProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<IxbeniaInterceptor> ixbeniaInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.cacheProvider = cacheProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.ixbeniaInterceptorProvider = ixbeniaInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Provider values are fetched left to right in argument order, so the providers are queried in
    // this sequence on each call.
    return proxyProvideOkHttpClientNoLoggingExtendedTimeout$Network_release(module, configurationProvider.get(), cacheProvider.get(), authenticationInterceptorProvider.get(), ixbeniaInterceptorProvider.get(), userAgentInterceptorProvider.get(), remoteConfigRepositoryProvider.get());
  }

  /**
   * Static construction entry point; it takes the same arguments as the constructor and adds no
   * behavior.
   */
  public static NetworkModule_ProvideOkHttpClientNoLoggingExtendedTimeout$Network_releaseFactory create(
      NetworkModule module, Provider<Configuration> configurationProvider,
      Provider<Cache> cacheProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<IxbeniaInterceptor> ixbeniaInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new NetworkModule_ProvideOkHttpClientNoLoggingExtendedTimeout$Network_releaseFactory(module, configurationProvider, cacheProvider, authenticationInterceptorProvider, ixbeniaInterceptorProvider, userAgentInterceptorProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Static so the client can be built without a factory instance, given an explicit module and
   * already resolved dependencies.
   */
  public static OkHttpClient proxyProvideOkHttpClientNoLoggingExtendedTimeout$Network_release(
      NetworkModule instance, Configuration configuration, Cache cache,
      AuthenticationInterceptor authenticationInterceptor,
      IxbeniaInterceptor ixbeniaInterceptor, UserAgentInterceptor userAgentInterceptor,
      RemoteConfigRepository remoteConfigRepository) {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideOkHttpClientNoLoggingExtendedTimeout$Network_release(configuration, cache, authenticationInterceptor, ixbeniaInterceptor, userAgentInterceptor, remoteConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
