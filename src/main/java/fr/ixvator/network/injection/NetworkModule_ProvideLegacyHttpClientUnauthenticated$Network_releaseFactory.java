/*
 * Supplies the LegacyHttpClient that gets no AuthenticationInterceptor. Its inputs are a
 * Configuration, the LegacyUserAgentUtil, an OkHttp Cache, the IxbeniaInterceptor and the
 * RemoteConfigRepository. Each get() resolves these five values from their providers in argument
 * order and forwards them with the stored NetworkModule to the static proxy. The proxy calls the
 * module method and throws if it returns null. The factory keeps no client between calls, so every
 * get() reaches the module method again.
 */
package fr.ixvator.network.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.ixbenia.IxbeniaInterceptor;
import fr.ixvator.network.legacy.LegacyHttpClient;
import fr.ixvator.network.legacy.LegacyUserAgentUtil;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideLegacyHttpClientUnauthenticated$Network_releaseFactory implements Factory<LegacyHttpClient> {
  private final NetworkModule module;

  private final Provider<Configuration> configurationProvider;

  private final Provider<LegacyUserAgentUtil> legacyUserAgentUtilProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<IxbeniaInterceptor> ixbeniaInterceptorProvider;

  /**
   * The remote config repository is passed in as a dependency rather than looked up, so the module
   * method sees whatever instance the graph binds.
   */
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Only stores the providers. Building this factory triggers no dependency creation.
   */
  public NetworkModule_ProvideLegacyHttpClientUnauthenticated$Network_releaseFactory(
      NetworkModule module, Provider<Configuration> configurationProvider,
      Provider<LegacyUserAgentUtil> legacyUserAgentUtilProvider, Provider<Cache> cacheProvider,
      Provider<IxbeniaInterceptor> ixbeniaInterceptorProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.legacyUserAgentUtilProvider = legacyUserAgentUtilProvider;
    this.cacheProvider = cacheProvider;
    this.ixbeniaInterceptorProvider = ixbeniaInterceptorProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public LegacyHttpClient get() {
    // Five provider calls run before the module method, in parameter order. An exception from any
    // of them propagates unchanged.
    return proxyProvideLegacyHttpClientUnauthenticated$Network_release(module, configurationProvider.get(), legacyUserAgentUtilProvider.get(), cacheProvider.get(), ixbeniaInterceptorProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static NetworkModule_ProvideLegacyHttpClientUnauthenticated$Network_releaseFactory create(
      NetworkModule module, Provider<Configuration> configurationProvider,
      Provider<LegacyUserAgentUtil> legacyUserAgentUtilProvider, Provider<Cache> cacheProvider,
      Provider<IxbeniaInterceptor> ixbeniaInterceptorProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new NetworkModule_ProvideLegacyHttpClientUnauthenticated$Network_releaseFactory(module, configurationProvider, legacyUserAgentUtilProvider, cacheProvider, ixbeniaInterceptorProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Static entry point that runs the same module call and null check without needing provider
   * objects.
   */
  public static LegacyHttpClient proxyProvideLegacyHttpClientUnauthenticated$Network_release(
      NetworkModule instance, Configuration configuration,
      LegacyUserAgentUtil legacyUserAgentUtil, Cache cache,
      IxbeniaInterceptor ixbeniaInterceptor,
      RemoteConfigRepository remoteConfigRepository) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideLegacyHttpClientUnauthenticated$Network_release(configuration, legacyUserAgentUtil, cache, ixbeniaInterceptor, remoteConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
