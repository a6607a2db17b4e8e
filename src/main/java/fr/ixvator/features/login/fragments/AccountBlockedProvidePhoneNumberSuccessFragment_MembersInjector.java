/*
 * Sets the one injected field of AccountBlockedProvidePhoneNumberSuccessFragment, menuProvider, to
 * the androidx MenuProvider bound under @InvisibleMenuProvider. The provider is held from
 * construction and read once on each injectMembers call. The resulting value is passed to the
 * static setter.
 */
package fr.ixvator.features.login.fragments;

import androidx.core.view.MenuProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.login.menu.InvisibleMenuProvider;

import javax.inject.Provider;

@QualifierMetadata({
    "fr.ixvator.features.login.menu.InvisibleMenuProvider"
})
@DaggerGenerated
public final class AccountBlockedProvidePhoneNumberSuccessFragment_MembersInjector implements MembersInjector<AccountBlockedProvidePhoneNumberSuccessFragment> {
  // Qualified MenuProvider source. Its values are not cached here.
  public final Provider<MenuProvider> menuProvider;

  public AccountBlockedProvidePhoneNumberSuccessFragment_MembersInjector(
      Provider<MenuProvider> menuProvider) {
    this.menuProvider = menuProvider;
  }

  public static MembersInjector<AccountBlockedProvidePhoneNumberSuccessFragment> create(
      Provider<MenuProvider> menuProvider) {
    return new AccountBlockedProvidePhoneNumberSuccessFragment_MembersInjector(menuProvider);
  }

  @Override
  public void injectMembers(AccountBlockedProvidePhoneNumberSuccessFragment instance) {
    // Each call replaces the fragment's current menuProvider.
    injectMenuProvider(instance, menuProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.login.fragments.AccountBlockedProvidePhoneNumberSuccessFragment.menuProvider")
  @InvisibleMenuProvider
  public static void injectMenuProvider(
      AccountBlockedProvidePhoneNumberSuccessFragment instance, MenuProvider menuProvider) {
    // Direct write, so the fragment's field cannot be private.
    instance.menuProvider = menuProvider;
  }
}
