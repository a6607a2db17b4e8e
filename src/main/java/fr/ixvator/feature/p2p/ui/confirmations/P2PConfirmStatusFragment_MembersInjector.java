/*
 * Injects a P2PConfirmStatusFragment with a TealiumTagger and a Configuration from two Dagger
 * providers. The constructor or create stores the providers, and injectMembers fetches one value
 * from each and writes it into the fragment through the static setters.
 */
package fr.ixvator.feature.p2p.ui.confirmations;

import dagger.MembersInjector;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class P2PConfirmStatusFragment_MembersInjector implements MembersInjector<P2PConfirmStatusFragment> {
  private final Provider<TealiumTagger> tealiumProvider;

  /**
   * Named after the fragment's mConfiguration field, whose prefix carries into this provider and
   * into the injectMConfiguration setter.
   */
  private final Provider<Configuration> mConfigurationProvider;

  public P2PConfirmStatusFragment_MembersInjector(Provider<TealiumTagger> tealiumProvider,
      Provider<Configuration> mConfigurationProvider) {
    this.tealiumProvider = tealiumProvider;
    this.mConfigurationProvider = mConfigurationProvider;
  }

  public static MembersInjector<P2PConfirmStatusFragment> create(
      Provider<TealiumTagger> tealiumProvider,
      Provider<Configuration> mConfigurationProvider) {
    return new P2PConfirmStatusFragment_MembersInjector(tealiumProvider, mConfigurationProvider);
  }

  @Override
  public void injectMembers(P2PConfirmStatusFragment instance) {
    injectTealium(instance, tealiumProvider.get());
    // Configuration is assigned after tracking, and both values are fetched again on every call.
    injectMConfiguration(instance, mConfigurationProvider.get());
  }

  public static void injectTealium(P2PConfirmStatusFragment instance, TealiumTagger tealium) {
    instance.tealium = tealium;
  }

  public static void injectMConfiguration(P2PConfirmStatusFragment instance,
      Configuration mConfiguration) {
    instance.mConfiguration = mConfiguration;
  }
}
