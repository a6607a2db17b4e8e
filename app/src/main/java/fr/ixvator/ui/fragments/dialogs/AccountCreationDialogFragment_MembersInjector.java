/*
 * Copies a Configuration from its Provider into AccountCreationDialogFragment.mConfiguration. The
 * constructor and create only keep the provider. Each injectMembers call fetches one value and
 * passes it to the static injectMConfiguration, which assigns the field directly, so that field
 * must not become private.
 */
package fr.ixvator.ui.fragments.dialogs;

import dagger.MembersInjector;

import fr.ixvator.common.configurations.Configuration;

import javax.inject.Provider;

public final class AccountCreationDialogFragment_MembersInjector implements MembersInjector<AccountCreationDialogFragment> {
  private final Provider<Configuration> mConfigurationProvider;

  public AccountCreationDialogFragment_MembersInjector(
      Provider<Configuration> mConfigurationProvider) {
    this.mConfigurationProvider = mConfigurationProvider;
  }

  public static MembersInjector<AccountCreationDialogFragment> create(
      Provider<Configuration> mConfigurationProvider) {
    return new AccountCreationDialogFragment_MembersInjector(mConfigurationProvider);
  }

  @Override
  public void injectMembers(AccountCreationDialogFragment instance) {
    injectMConfiguration(instance, mConfigurationProvider.get());
  }

  public static void injectMConfiguration(AccountCreationDialogFragment instance,
      Configuration mConfiguration) {
    instance.mConfiguration = mConfiguration;
  }
}
