/*
 * Fills the injected fields of AccountPlaceholderFragment. injectMembers takes a navigator from
 * the provider and passes it to the static injectAccountPortalPartNavigator, which writes it
 * straight into the fragment.
 */
package fr.ixvator.features.account.portal.part.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.account.portal.part.AccountPortalPartNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountPlaceholderFragment_MembersInjector implements MembersInjector<AccountPlaceholderFragment> {
  // Asked on every injectMembers call, so injecting the same fragment twice fetches a navigator
  // twice.
  public final Provider<AccountPortalPartNavigator> accountPortalPartNavigatorProvider;

  public AccountPlaceholderFragment_MembersInjector(
      Provider<AccountPortalPartNavigator> accountPortalPartNavigatorProvider) {
    this.accountPortalPartNavigatorProvider = accountPortalPartNavigatorProvider;
  }

  public static MembersInjector<AccountPlaceholderFragment> create(
      Provider<AccountPortalPartNavigator> accountPortalPartNavigatorProvider) {
    return new AccountPlaceholderFragment_MembersInjector(accountPortalPartNavigatorProvider);
  }

  @Override
  public void injectMembers(AccountPlaceholderFragment instance) {
    injectAccountPortalPartNavigator(instance, accountPortalPartNavigatorProvider.get());
  }

  // Writes the field directly, so the fragment's accountPortalPartNavigator must stay visible from
  // this package and must not be private.
  @InjectedFieldSignature("fr.ixvator.features.account.portal.part.ui.AccountPlaceholderFragment.accountPortalPartNavigator")
  public static void injectAccountPortalPartNavigator(AccountPlaceholderFragment instance,
      AccountPortalPartNavigator accountPortalPartNavigator) {
    instance.accountPortalPartNavigator = accountPortalPartNavigator;
  }
}
