/*
 * Sets the configuration field of a MeldeVikMainActivity from a Configuration provider.
 * injectMembers resolves the provider once per call and delegates to the static
 * injectConfiguration, which performs a plain field assignment.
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
    "rawtypes"
})
public final class MeldeVikMainActivity_MembersInjector implements MembersInjector<MeldeVikMainActivity> {
  private final Provider<Configuration> configurationProvider;

  public MeldeVikMainActivity_MembersInjector(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<MeldeVikMainActivity> create(
      Provider<Configuration> configurationProvider) {
    return new MeldeVikMainActivity_MembersInjector(configurationProvider);
  }

  @Override
  public void injectMembers(MeldeVikMainActivity instance) {
    // The Configuration is fetched at injection time, not when the injector is built.
    injectConfiguration(instance, configurationProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.gardalio.ui.MeldeVikMainActivity.configuration")
  public static void injectConfiguration(MeldeVikMainActivity instance,
      Configuration configuration) {
    // Written from outside the activity, so the field must not be private; a null argument is
    // stored unchanged.
    instance.configuration = configuration;
  }
}
