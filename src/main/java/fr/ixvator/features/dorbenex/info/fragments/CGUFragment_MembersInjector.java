/*
 * Sets the configuration field of a CGUFragment from a Provider of Configuration. injectMembers
 * fetches a value on each call and passes it to the static injectConfiguration, which writes the
 * field directly. Because of that direct write, the field must stay reachable from this package.
 */
package fr.ixvator.features.dorbenex.info.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CGUFragment_MembersInjector implements MembersInjector<CGUFragment> {
  private final Provider<Configuration> configurationProvider;

  public CGUFragment_MembersInjector(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<CGUFragment> create(
      Provider<Configuration> configurationProvider) {
    return new CGUFragment_MembersInjector(configurationProvider);
  }

  @Override
  public void injectMembers(CGUFragment instance) {
    // A new get() is made for every injected fragment, so whether fragments share one
    // Configuration depends on how the provider is bound.
    injectConfiguration(instance, configurationProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.dorbenex.info.fragments.CGUFragment.configuration")
  public static void injectConfiguration(CGUFragment instance, Configuration configuration) {
    // A plain field write with no null check, so a null Configuration from the provider is stored
    // as is.
    instance.configuration = configuration;
  }
}
