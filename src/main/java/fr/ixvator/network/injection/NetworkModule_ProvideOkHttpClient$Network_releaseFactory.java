/*
 * Each get() resolves six dependencies from their providers and passes them, with the stored
 * NetworkModule, to the static proxy. The proxy calls provideOkHttpClient$Network_release and
 * turns a null result into a NullPointerException. The class keeps no built client, so every get()
 * calls the module method again. Its constructor and create() only store the providers; nothing is
 * resolved until get() is called.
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

/**
 * This factory supplies the main OkHttpClient, combining the cache, the authentication, Ixbenia
 * and user-agent interceptors, and remote configuration.
 */
public final class NetworkModule_ProvideOkHttpClient$Network_releaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Configuration> configurationProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Held as a provider, so the authentication interceptor and its own dependencies are built only
   * when get() runs, not when the factory is created.
   */
  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private final Provider<IxbeniaInterceptor> ixbeniaInterceptorProvider;

  /**
   * Of the network factories here, only this one takes a UserAgentInterceptor; the legacy clients
   * take LegacyUserAgentUtil instead.
   */
  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Stores references only. No provider is called here.
   */
  public NetworkModule_ProvideOkHttpClient$Network_releaseFactory(NetworkModule module,
      Provider<Configuration> configurationProvider, Provider<Cache> cacheProvider,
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
    // Arguments are evaluated left to right: configuration, cache, authentication interceptor,
    // Ixbenia interceptor, user-agent interceptor, then remote config. If any provider throws, the
    // module method is not called.
    return proxyProvideOkHttpClient$Network_release(module, configurationProvider.get(), cacheProvider.get(), authenticationInterceptorProvider.get(), ixbeniaInterceptorProvider.get(), userAgentInterceptorProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClient$Network_releaseFactory create(
      NetworkModule module, Provider<Configuration> configurationProvider,
      Provider<Cache> cacheProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<IxbeniaInterceptor> ixbeniaInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    // create() just calls the constructor and adds no validation or caching.
    return new NetworkModule_ProvideOkHttpClient$Network_releaseFactory(module, configurationProvider, cacheProvider, authenticationInterceptorProvider, ixbeniaInterceptorProvider, userAgentInterceptorProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Public static entry point so callers with ready values can build the client through the module
   * with the same null check.
   */
  public static OkHttpClient proxyProvideOkHttpClient$Network_release(NetworkModule instance,
      Configuration configuration, Cache cache,
      AuthenticationInterceptor authenticationInterceptor,
      IxbeniaInterceptor ixbeniaInterceptor, UserAgentInterceptor userAgentInterceptor,
      RemoteConfigRepository remoteConfigRepository) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so a null client never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideOkHttpClient$Network_release(configuration, cache, authenticationInterceptor, ixbeniaInterceptor, userAgentInterceptor, remoteConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
