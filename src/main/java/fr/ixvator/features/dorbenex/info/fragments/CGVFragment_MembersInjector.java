/*
 * Fills a CGVFragment's configuration field from a Provider of Configuration. injectMembers
 * resolves the provider for each fragment and hands the result to the static injectConfiguration,
 * which assigns the field directly. That direct assignment means the field must stay visible
 * within this package.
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
public final class CGVFragment_MembersInjector implements MembersInjector<CGVFragment> {
  private final Provider<Configuration> configurationProvider;

  public CGVFragment_MembersInjector(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<CGVFragment> create(Provider<Configuration> configurationProvider) {
    return new CGVFragment_MembersInjector(configurationProvider);
  }

  @Override
  public void injectMembers(CGVFragment instance) {
    // The provider is queried per injection, so sharing of one Configuration across fragments
    // depends on the provider's own binding.
    injectConfiguration(instance, configurationProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.dorbenex.info.fragments.CGVFragment.configuration")
  public static void injectConfiguration(CGVFragment instance, Configuration configuration) {
    // The value is stored without checks, so whatever the provider returns, null included, becomes
    // the fragment's configuration.
    instance.configuration = configuration;
  }
}
