/*
 * Supplies a LegacyHttpClient that is given an AuthenticationInterceptor. Its other inputs are a
 * Configuration, the LegacyUserAgentUtil, an OkHttp Cache, the IxbeniaInterceptor and the
 * RemoteConfigRepository. On each get() it pulls all six values from their providers in argument
 * order and passes them, with the stored NetworkModule, to the static proxy, which calls the
 * module method and refuses a null result. The only extra input it has over the unauthenticated
 * LegacyHttpClient factory is the AuthenticationInterceptor provider.
 */
package fr.ixvator.network.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.ixbenia.IxbeniaInterceptor;
import fr.ixvator.network.interceptors.AuthenticationInterceptor;
import fr.ixvator.network.legacy.LegacyHttpClient;
import fr.ixvator.network.legacy.LegacyUserAgentUtil;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideLegacyHttpClientAuthenticated$Network_releaseFactory implements Factory<LegacyHttpClient> {
  private final NetworkModule module;

  private final Provider<Configuration> configurationProvider;

  private final Provider<LegacyUserAgentUtil> legacyUserAgentUtilProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * This is the one dependency this factory adds over the unauthenticated variant. Because it
   * comes through a provider, the interceptor and its own inputs are resolved only when get()
   * runs.
   */
  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private final Provider<IxbeniaInterceptor> ixbeniaInterceptorProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Only keeps references. No provider is called here, so creating the factory builds none of the
   * client's dependencies.
   */
  public NetworkModule_ProvideLegacyHttpClientAuthenticated$Network_releaseFactory(
      NetworkModule module, Provider<Configuration> configurationProvider,
      Provider<LegacyUserAgentUtil> legacyUserAgentUtilProvider, Provider<Cache> cacheProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<IxbeniaInterceptor> ixbeniaInterceptorProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.legacyUserAgentUtilProvider = legacyUserAgentUtilProvider;
    this.cacheProvider = cacheProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.ixbeniaInterceptorProvider = ixbeniaInterceptorProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public LegacyHttpClient get() {
    // Providers are called in parameter order: configuration, user-agent util, cache,
    // authentication interceptor, IxbeniaInterceptor, remote config. The first one that throws
    // stops the call.
    return proxyProvideLegacyHttpClientAuthenticated$Network_release(module, configurationProvider.get(), legacyUserAgentUtilProvider.get(), cacheProvider.get(), authenticationInterceptorProvider.get(), ixbeniaInterceptorProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static NetworkModule_ProvideLegacyHttpClientAuthenticated$Network_releaseFactory create(
      NetworkModule module, Provider<Configuration> configurationProvider,
      Provider<LegacyUserAgentUtil> legacyUserAgentUtilProvider, Provider<Cache> cacheProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<IxbeniaInterceptor> ixbeniaInterceptorProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new NetworkModule_ProvideLegacyHttpClientAuthenticated$Network_releaseFactory(module, configurationProvider, legacyUserAgentUtilProvider, cacheProvider, authenticationInterceptorProvider, ixbeniaInterceptorProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Public and static so that code already holding the six values can get the client without a
   * factory instance, still with the null check.
   */
  public static LegacyHttpClient proxyProvideLegacyHttpClientAuthenticated$Network_release(
      NetworkModule instance, Configuration configuration,
      LegacyUserAgentUtil legacyUserAgentUtil, Cache cache,
      AuthenticationInterceptor authenticationInterceptor,
      IxbeniaInterceptor ixbeniaInterceptor,
      RemoteConfigRepository remoteConfigRepository) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLegacyHttpClientAuthenticated$Network_release(configuration, legacyUserAgentUtil, cache, authenticationInterceptor, ixbeniaInterceptor, remoteConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
