/*
 * Injects a TealiumTagger and a Configuration into a P2PIssuesContactLbcActivity, in the same way
 * as the other issue-screen injector. The constructor or create stores the providers once.
 * injectMembers reads both providers each time it runs and writes the values straight into the
 * activity's non-private fields through the static setters.
 */
package fr.ixvator.feature.p2p.ui.issues;

import dagger.MembersInjector;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class P2PIssuesContactLbcActivity_MembersInjector implements MembersInjector<P2PIssuesContactLbcActivity> {
  private final Provider<TealiumTagger> tealiumProvider;

  private final Provider<Configuration> configurationProvider;

  public P2PIssuesContactLbcActivity_MembersInjector(Provider<TealiumTagger> tealiumProvider,
      Provider<Configuration> configurationProvider) {
    this.tealiumProvider = tealiumProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<P2PIssuesContactLbcActivity> create(
      Provider<TealiumTagger> tealiumProvider,
      Provider<Configuration> configurationProvider) {
    return new P2PIssuesContactLbcActivity_MembersInjector(tealiumProvider, configurationProvider);
  }

  @Override
  public void injectMembers(P2PIssuesContactLbcActivity instance) {
    injectTealium(instance, tealiumProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  public static void injectTealium(P2PIssuesContactLbcActivity instance, TealiumTagger tealium) {
    instance.tealium = tealium;
  }

  /**
   * Can be used on its own to assign only the configuration, for instance when no provider is at
   * hand; it overwrites any earlier value.
   */
  public static void injectConfiguration(P2PIssuesContactLbcActivity instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }
}
