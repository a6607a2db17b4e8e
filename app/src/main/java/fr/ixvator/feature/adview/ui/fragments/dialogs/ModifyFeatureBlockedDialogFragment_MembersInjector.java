/*
 * Supplies a ModifyFeatureBlockedDialogFragment with its Configuration. injectMembers takes one
 * value from the Provider given at construction and passes it to injectMConfiguration, which
 * writes the fragment's package-private field directly.
 */
package fr.ixvator.feature.adview.ui.fragments.dialogs;

import dagger.MembersInjector;

import fr.ixvator.common.configurations.Configuration;

import javax.inject.Provider;

public final class ModifyFeatureBlockedDialogFragment_MembersInjector implements MembersInjector<ModifyFeatureBlockedDialogFragment> {
  private final Provider<Configuration> mConfigurationProvider;

  public ModifyFeatureBlockedDialogFragment_MembersInjector(
      Provider<Configuration> mConfigurationProvider) {
    this.mConfigurationProvider = mConfigurationProvider;
  }

  public static MembersInjector<ModifyFeatureBlockedDialogFragment> create(
      Provider<Configuration> mConfigurationProvider) {
    return new ModifyFeatureBlockedDialogFragment_MembersInjector(mConfigurationProvider);
  }

  @Override
  public void injectMembers(ModifyFeatureBlockedDialogFragment instance) {
    // Provider.get runs on every injection. Whether separate fragments share one Configuration
    // depends on how that provider is scoped.
    injectMConfiguration(instance, mConfigurationProvider.get());
  }

  public static void injectMConfiguration(ModifyFeatureBlockedDialogFragment instance,
      Configuration mConfiguration) {
    instance.mConfiguration = mConfiguration;
  }
}
