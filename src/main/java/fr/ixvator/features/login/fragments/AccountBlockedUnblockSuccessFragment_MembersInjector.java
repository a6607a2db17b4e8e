/*
 * Sets menuProviderFactory on AccountBlockedUnblockSuccessFragment from the MenuProviderFactory
 * binding qualified by @VisibleMenuProviderFactory. injectMembers reads the stored provider once
 * per call and passes the value to the static setter. That setter can also be called directly with
 * any factory, for example a test double.
 */
package fr.ixvator.features.login.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.login.menu.MenuProviderFactory;
import fr.ixvator.features.login.menu.VisibleMenuProviderFactory;

import javax.inject.Provider;

@QualifierMetadata({
    "fr.ixvator.features.login.menu.VisibleMenuProviderFactory"
})
@DaggerGenerated
public final class AccountBlockedUnblockSuccessFragment_MembersInjector implements MembersInjector<AccountBlockedUnblockSuccessFragment> {
  // Provider for the qualified factory. It is consulted on every injection.
  public final Provider<MenuProviderFactory> menuProviderFactoryProvider;

  public AccountBlockedUnblockSuccessFragment_MembersInjector(
      Provider<MenuProviderFactory> menuProviderFactoryProvider) {
    this.menuProviderFactoryProvider = menuProviderFactoryProvider;
  }

  public static MembersInjector<AccountBlockedUnblockSuccessFragment> create(
      Provider<MenuProviderFactory> menuProviderFactoryProvider) {
    return new AccountBlockedUnblockSuccessFragment_MembersInjector(menuProviderFactoryProvider);
  }

  @Override
  public void injectMembers(AccountBlockedUnblockSuccessFragment instance) {
    // If get() throws, the fragment keeps its previous field value.
    injectMenuProviderFactory(instance, menuProviderFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.login.fragments.AccountBlockedUnblockSuccessFragment.menuProviderFactory")
  @VisibleMenuProviderFactory
  public static void injectMenuProviderFactory(AccountBlockedUnblockSuccessFragment instance,
      MenuProviderFactory menuProviderFactory) {
    // Plain assignment, so the field must not be private; later injections overwrite it.
    instance.menuProviderFactory = menuProviderFactory;
  }
}
