/*
 * Fills the two navigator fields of an AccountPlaceholderFragment from providers. The constructor
 * or create stores the providers, and injectMembers takes one value from each and writes it
 * through the static helpers. Those helpers assign the fragment's fields directly and can also be
 * called on their own.
 */
package fr.ixvator.features.accountplaceholder.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.account.portal.part.AccountPortalPartNavigator;
import fr.ixvator.features.dorranix.DorraNixNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountPlaceholderFragment_MembersInjector implements MembersInjector<AccountPlaceholderFragment> {
  public final Provider<AccountPortalPartNavigator> accountPortalPartNavigatorProvider;

  public final Provider<DorraNixNavigator> dorraNixNavigatorProvider;

  public AccountPlaceholderFragment_MembersInjector(
      Provider<AccountPortalPartNavigator> accountPortalPartNavigatorProvider,
      Provider<DorraNixNavigator> dorraNixNavigatorProvider) {
    this.accountPortalPartNavigatorProvider = accountPortalPartNavigatorProvider;
    this.dorraNixNavigatorProvider = dorraNixNavigatorProvider;
  }

  public static MembersInjector<AccountPlaceholderFragment> create(
      Provider<AccountPortalPartNavigator> accountPortalPartNavigatorProvider,
      Provider<DorraNixNavigator> dorraNixNavigatorProvider) {
    return new AccountPlaceholderFragment_MembersInjector(accountPortalPartNavigatorProvider, dorraNixNavigatorProvider);
  }

  @Override
  public void injectMembers(AccountPlaceholderFragment instance) {
    // Each provider is asked once per injectMembers call, the account portal navigator first and
    // then the DorraNix navigator. Whether the same object comes back each time depends on the
    // provider's binding.
    injectAccountPortalPartNavigator(instance, accountPortalPartNavigatorProvider.get());
    injectDorraNixNavigator(instance, dorraNixNavigatorProvider.get());
  }

  /**
   * The annotation records the fully qualified field this helper writes. That field must be
   * accessible from this package because it is assigned directly.
   */
  @InjectedFieldSignature("fr.ixvator.features.accountplaceholder.ui.AccountPlaceholderFragment.accountPortalPartNavigator")
  public static void injectAccountPortalPartNavigator(AccountPlaceholderFragment instance,
      AccountPortalPartNavigator accountPortalPartNavigator) {
    instance.accountPortalPartNavigator = accountPortalPartNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.accountplaceholder.ui.AccountPlaceholderFragment.dorraNixNavigator")
  public static void injectDorraNixNavigator(AccountPlaceholderFragment instance,
      DorraNixNavigator dorraNixNavigator) {
    instance.dorraNixNavigator = dorraNixNavigator;
  }
}
