/*
 * Produces LbcMessagingAgentConfigurationFactory objects for Dagger, with the
 * RemoteConfigRepository as its only input. The repository Provider is stored and resolved inside
 * get(), so each request yields a new factory object built from whatever repository the provider
 * returns at that time. create and newLbcMessagingAgentConfigurationFactory offer the
 * Provider-based and direct routes.
 */
package fr.ixvator.feature.contact;

import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;

import javax.inject.Provider;

@SuppressWarnings("StringConcatenationInLoop")

public final class LbcMessagingAgentConfigurationFactory_Factory implements Factory<LbcMessagingAgentConfigurationFactory> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public LbcMessagingAgentConfigurationFactory_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public LbcMessagingAgentConfigurationFactory get() {
    return new LbcMessagingAgentConfigurationFactory(remoteConfigRepositoryProvider.get());
  }

  public static LbcMessagingAgentConfigurationFactory_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new LbcMessagingAgentConfigurationFactory_Factory(remoteConfigRepositoryProvider);
  }

  public static LbcMessagingAgentConfigurationFactory newLbcMessagingAgentConfigurationFactory(
      RemoteConfigRepository remoteConfigRepository) {
    // Direct construction for callers whose repository is already resolved.
    return new LbcMessagingAgentConfigurationFactory(remoteConfigRepository);
  }
}
