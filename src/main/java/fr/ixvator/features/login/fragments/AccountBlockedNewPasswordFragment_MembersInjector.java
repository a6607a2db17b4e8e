/*
 * Sets the single injected field of AccountBlockedNewPasswordFragment, menuProviderFactory, to the
 * MenuProviderFactory bound under @VisibleMenuProviderFactory. The stored provider is asked for
 * one value on every injectMembers call, and that value goes through the static setter. Other
 * Dagger code may call that setter on its own.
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
public final class AccountBlockedNewPasswordFragment_MembersInjector implements MembersInjector<AccountBlockedNewPasswordFragment> {
  // Qualified provider. It is read once per injection and nothing is kept between calls.
  public final Provider<MenuProviderFactory> menuProviderFactoryProvider;

  public AccountBlockedNewPasswordFragment_MembersInjector(
      Provider<MenuProviderFactory> menuProviderFactoryProvider) {
    this.menuProviderFactoryProvider = menuProviderFactoryProvider;
  }

  public static MembersInjector<AccountBlockedNewPasswordFragment> create(
      Provider<MenuProviderFactory> menuProviderFactoryProvider) {
    return new AccountBlockedNewPasswordFragment_MembersInjector(menuProviderFactoryProvider);
  }

  @Override
  public void injectMembers(AccountBlockedNewPasswordFragment instance) {
    // The new value replaces any factory already in the field.
    injectMenuProviderFactory(instance, menuProviderFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.login.fragments.AccountBlockedNewPasswordFragment.menuProviderFactory")
  @VisibleMenuProviderFactory
  public static void injectMenuProviderFactory(AccountBlockedNewPasswordFragment instance,
      MenuProviderFactory menuProviderFactory) {
    // A direct field write, so the target field must not be private.
    instance.menuProviderFactory = menuProviderFactory;
  }
}
