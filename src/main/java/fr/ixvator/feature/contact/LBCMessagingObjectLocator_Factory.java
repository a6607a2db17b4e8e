/*
 * Assembles LBCMessagingObjectLocator for Dagger from ten dependencies: the application Context,
 * the token provider, the remote config repository, an OkHttpClient, the Configuration, the user
 * agent helper, the session provider, the ad provider, the activity class provider and the agent
 * configuration factory. Each dependency is held as a Provider and resolved only in get(), so one
 * get() call triggers ten lookups and builds a new locator from them. Two of these inputs,
 * LBCAdProvider and LbcMessagingAgentConfigurationFactory, are types that other factories in this
 * package construct.
 */
package fr.ixvator.feature.contact;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.feature.contact.routing.LbcMessagingActivityClassProvider;
import fr.ixvator.libraries.tokenprovider.TokenProvider;
import fr.ixvator.network.utils.LBCUserAgentUtil;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings("StringConcatenationInLoop")

public final class LBCMessagingObjectLocator_Factory implements Factory<LBCMessagingObjectLocator> {
  private final Provider<Context> applicationContextProvider;

  /**
   * This field drops the Provider suffix used by the other fields, but it still holds a
   * Provider<TokenProvider> that is resolved on each get().
   */
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<LBCUserAgentUtil> userAgentUtilProvider;

  /**
   * Like tokenProvider, this holds a Provider of the session provider rather than the session
   * provider itself; get() unwraps it.
   */
  private final Provider<LBCSessionProvider> lbcSessionProvider;

  private final Provider<LBCAdProvider> lbcAdProvider;

  private final Provider<LbcMessagingActivityClassProvider> lbcMessagingActivityClassProvider;

  /**
   * Holds a provider of the type built by LbcMessagingAgentConfigurationFactory_Factory; the
   * locator receives that factory object, not a finished configuration.
   */
  private final Provider<LbcMessagingAgentConfigurationFactory> lbcMessagingAgentConfigurationFactoryProvider;

  public LBCMessagingObjectLocator_Factory(Provider<Context> applicationContextProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Configuration> configurationProvider,
      Provider<LBCUserAgentUtil> userAgentUtilProvider,
      Provider<LBCSessionProvider> lbcSessionProvider, Provider<LBCAdProvider> lbcAdProvider,
      Provider<LbcMessagingActivityClassProvider> lbcMessagingActivityClassProvider,
      Provider<LbcMessagingAgentConfigurationFactory> lbcMessagingAgentConfigurationFactoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.tokenProvider = tokenProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configurationProvider = configurationProvider;
    this.userAgentUtilProvider = userAgentUtilProvider;
    this.lbcSessionProvider = lbcSessionProvider;
    this.lbcAdProvider = lbcAdProvider;
    this.lbcMessagingActivityClassProvider = lbcMessagingActivityClassProvider;
    this.lbcMessagingAgentConfigurationFactoryProvider = lbcMessagingAgentConfigurationFactoryProvider;
  }

  @Override
  public LBCMessagingObjectLocator get() {
    // The ten arguments are passed positionally in constructor order. Adding a dependency
    // therefore means changing the fields, this constructor, create and
    // newLBCMessagingObjectLocator together.
    return new LBCMessagingObjectLocator(applicationContextProvider.get(), tokenProvider.get(), remoteConfigRepositoryProvider.get(), okHttpClientProvider.get(), configurationProvider.get(), userAgentUtilProvider.get(), lbcSessionProvider.get(), lbcAdProvider.get(), lbcMessagingActivityClassProvider.get(), lbcMessagingAgentConfigurationFactoryProvider.get());
  }

  public static LBCMessagingObjectLocator_Factory create(
      Provider<Context> applicationContextProvider, Provider<TokenProvider> tokenProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Configuration> configurationProvider,
      Provider<LBCUserAgentUtil> userAgentUtilProvider,
      Provider<LBCSessionProvider> lbcSessionProvider, Provider<LBCAdProvider> lbcAdProvider,
      Provider<LbcMessagingActivityClassProvider> lbcMessagingActivityClassProvider,
      Provider<LbcMessagingAgentConfigurationFactory> lbcMessagingAgentConfigurationFactoryProvider) {
    return new LBCMessagingObjectLocator_Factory(applicationContextProvider, tokenProvider, remoteConfigRepositoryProvider, okHttpClientProvider, configurationProvider, userAgentUtilProvider, lbcSessionProvider, lbcAdProvider, lbcMessagingActivityClassProvider, lbcMessagingAgentConfigurationFactoryProvider);
  }

  /**
   * Same construction without Providers, for callers that already hold every dependency; nothing
   * is resolved or cached here.
   */
  public static LBCMessagingObjectLocator newLBCMessagingObjectLocator(Context applicationContext,
      TokenProvider tokenProvider, RemoteConfigRepository remoteConfigRepository,
      OkHttpClient okHttpClient, Configuration configuration, LBCUserAgentUtil userAgentUtil,
      LBCSessionProvider lbcSessionProvider, LBCAdProvider lbcAdProvider,
      LbcMessagingActivityClassProvider lbcMessagingActivityClassProvider,
      LbcMessagingAgentConfigurationFactory lbcMessagingAgentConfigurationFactory) {
    return new LBCMessagingObjectLocator(applicationContext, tokenProvider, remoteConfigRepository, okHttpClient, configuration, userAgentUtil, lbcSessionProvider, lbcAdProvider, lbcMessagingActivityClassProvider, lbcMessagingAgentConfigurationFactory);
  }
}
