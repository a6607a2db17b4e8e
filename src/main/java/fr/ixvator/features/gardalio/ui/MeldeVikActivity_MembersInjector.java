/*
 * Fills the configuration field of a MeldeVikActivity from a Configuration provider. injectMembers
 * reads one value from the provider and hands it to the static injectConfiguration, which does the
 * assignment. injectConfiguration can also be called directly with a Configuration already in
 * hand, without going through the provider.
 */
package fr.ixvator.features.gardalio.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "ext.SuppressWarningsDetector"
})
public final class MeldeVikActivity_MembersInjector implements MembersInjector<MeldeVikActivity> {
  public final Provider<Configuration> configurationProvider;

  public MeldeVikActivity_MembersInjector(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<MeldeVikActivity> create(
      Provider<Configuration> configurationProvider) {
    return new MeldeVikActivity_MembersInjector(configurationProvider);
  }

  @Override
  public void injectMembers(MeldeVikActivity instance) {
    // get() runs on every injection, so whether two activities share one Configuration depends on
    // how the provider is bound.
    injectConfiguration(instance, configurationProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.gardalio.ui.MeldeVikActivity.configuration")
  public static void injectConfiguration(MeldeVikActivity instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }
}
