/*
 * Sets the two injected fields of a P2PIssuesActivity, its TealiumTagger and its Configuration,
 * from Dagger providers held since construction. A component obtains one injector through create
 * and calls injectMembers for each activity. That call pulls a value from each provider at that
 * moment and passes it to a static setter.
 */
package fr.ixvator.feature.p2p.ui.issues;

import dagger.MembersInjector;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class P2PIssuesActivity_MembersInjector implements MembersInjector<P2PIssuesActivity> {
  private final Provider<TealiumTagger> tealiumProvider;

  private final Provider<Configuration> configurationProvider;

  public P2PIssuesActivity_MembersInjector(Provider<TealiumTagger> tealiumProvider,
      Provider<Configuration> configurationProvider) {
    this.tealiumProvider = tealiumProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<P2PIssuesActivity> create(Provider<TealiumTagger> tealiumProvider,
      Provider<Configuration> configurationProvider) {
    return new P2PIssuesActivity_MembersInjector(tealiumProvider, configurationProvider);
  }

  @Override
  public void injectMembers(P2PIssuesActivity instance) {
    // Values are fetched on every call, so injecting the same activity again reassigns both
    // fields.
    injectTealium(instance, tealiumProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  public static void injectTealium(P2PIssuesActivity instance, TealiumTagger tealium) {
    instance.tealium = tealium;
  }

  public static void injectConfiguration(P2PIssuesActivity instance, Configuration configuration) {
    instance.configuration = configuration;
  }
}
