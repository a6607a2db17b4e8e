/*
 * Fills in the tracking tagger and the configuration of an already created
 * P2PIssuesContactLbcFormActivity. injectMembers asks each provider for one value and passes it to
 * the matching static setter, which writes the field directly.
 */
package fr.ixvator.feature.p2p.ui.issues.form;

import dagger.MembersInjector;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class P2PIssuesContactLbcFormActivity_MembersInjector implements MembersInjector<P2PIssuesContactLbcFormActivity> {
  private final Provider<TealiumTagger> tealiumProvider;

  private final Provider<Configuration> configurationProvider;

  public P2PIssuesContactLbcFormActivity_MembersInjector(Provider<TealiumTagger> tealiumProvider,
      Provider<Configuration> configurationProvider) {
    this.tealiumProvider = tealiumProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<P2PIssuesContactLbcFormActivity> create(
      Provider<TealiumTagger> tealiumProvider, Provider<Configuration> configurationProvider) {
    return new P2PIssuesContactLbcFormActivity_MembersInjector(tealiumProvider, configurationProvider);
  }

  @Override
  public void injectMembers(P2PIssuesContactLbcFormActivity instance) {
    // The tagger is set before the configuration. The static setters are public, so a value can be
    // assigned without going through a provider.
    injectTealium(instance, tealiumProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  public static void injectTealium(P2PIssuesContactLbcFormActivity instance,
      TealiumTagger tealium) {
    // These setters write the fields directly, so tealium and configuration on the activity cannot
    // be private or this class stops compiling.
    instance.tealium = tealium;
  }

  public static void injectConfiguration(P2PIssuesContactLbcFormActivity instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }
}
