/*
 * Fills the menuProviderFactory field of AccountBlockedEnableTwoFactorAuthFragment from the
 * MenuProviderFactory binding qualified by @VisibleMenuProviderFactory. The provider is stored at
 * construction. Each injectMembers call asks it for one value and hands that value to the static
 * setter. Dagger code can also call the setter directly to set the field without building an
 * injector.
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
public final class AccountBlockedEnableTwoFactorAuthFragment_MembersInjector implements MembersInjector<AccountBlockedEnableTwoFactorAuthFragment> {
  // Source of the qualified factory. It is asked for one value per injectMembers call and is never
  // cached here.
  public final Provider<MenuProviderFactory> menuProviderFactoryProvider;

  public AccountBlockedEnableTwoFactorAuthFragment_MembersInjector(
      Provider<MenuProviderFactory> menuProviderFactoryProvider) {
    this.menuProviderFactoryProvider = menuProviderFactoryProvider;
  }

  public static MembersInjector<AccountBlockedEnableTwoFactorAuthFragment> create(
      Provider<MenuProviderFactory> menuProviderFactoryProvider) {
    return new AccountBlockedEnableTwoFactorAuthFragment_MembersInjector(menuProviderFactoryProvider);
  }

  @Override
  public void injectMembers(AccountBlockedEnableTwoFactorAuthFragment instance) {
    // If get() throws, the fragment's field keeps whatever value it held before.
    injectMenuProviderFactory(instance, menuProviderFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.login.fragments.AccountBlockedEnableTwoFactorAuthFragment.menuProviderFactory")
  @VisibleMenuProviderFactory
  public static void injectMenuProviderFactory(
      AccountBlockedEnableTwoFactorAuthFragment instance,
      MenuProviderFactory menuProviderFactory) {
    // Plain field write, so the fragment's field cannot be private. A second injection replaces
    // the earlier value.
    instance.menuProviderFactory = menuProviderFactory;
  }
}
