/*
 * Fills three injected fields of AccountBlockedNewPhoneNumberFragment. dallaNoContract and
 * areaCodeSelectorNavigator come from unqualified bindings. menuProviderFactory comes from the
 * MenuProviderFactory binding qualified by @VisibleMenuProviderFactory, which is the only
 * qualifier listed in @QualifierMetadata. injectMembers reads each provider once, in a fixed
 * order, and hands each value to its static setter. A failure partway leaves the earlier fields
 * set and the later ones unchanged.
 */
package fr.ixvator.features.login.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.dallano.DallaNoContract;
import fr.ixvator.features.login.menu.MenuProviderFactory;
import fr.ixvator.features.login.menu.VisibleMenuProviderFactory;
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator;

import javax.inject.Provider;

@QualifierMetadata({
    "fr.ixvator.features.login.menu.VisibleMenuProviderFactory"
})
@DaggerGenerated
public final class AccountBlockedNewPhoneNumberFragment_MembersInjector implements MembersInjector<AccountBlockedNewPhoneNumberFragment> {
  // Unqualified DallaNoContract source, read first during injection.
  public final Provider<DallaNoContract> dallaNoContractProvider;

  // Source for the factory bound under @VisibleMenuProviderFactory.
  public final Provider<MenuProviderFactory> menuProviderFactoryProvider;

  // Unqualified source for the navigator. It is read last, so it is skipped if either earlier
  // get() throws.
  public final Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider;

  public AccountBlockedNewPhoneNumberFragment_MembersInjector(
      Provider<DallaNoContract> dallaNoContractProvider,
      Provider<MenuProviderFactory> menuProviderFactoryProvider,
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider) {
    // The constructor keeps the providers as given. Because nothing is read until injectMembers, a
    // provider that would fail does so only during injection.
    this.dallaNoContractProvider = dallaNoContractProvider;
    this.menuProviderFactoryProvider = menuProviderFactoryProvider;
    this.areaCodeSelectorNavigatorProvider = areaCodeSelectorNavigatorProvider;
  }

  public static MembersInjector<AccountBlockedNewPhoneNumberFragment> create(
      Provider<DallaNoContract> dallaNoContractProvider,
      Provider<MenuProviderFactory> menuProviderFactoryProvider,
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider) {
    return new AccountBlockedNewPhoneNumberFragment_MembersInjector(dallaNoContractProvider, menuProviderFactoryProvider, areaCodeSelectorNavigatorProvider);
  }

  @Override
  public void injectMembers(AccountBlockedNewPhoneNumberFragment instance) {
    // Order here fixes the order of get() calls. For example, if the second get() throws,
    // dallaNoContract is already set, while menuProviderFactory and areaCodeSelectorNavigator are
    // untouched.
    injectDallaNoContract(instance, dallaNoContractProvider.get());
    injectMenuProviderFactory(instance, menuProviderFactoryProvider.get());
    injectAreaCodeSelectorNavigator(instance, areaCodeSelectorNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.login.fragments.AccountBlockedNewPhoneNumberFragment.dallaNoContract")
  public static void injectDallaNoContract(AccountBlockedNewPhoneNumberFragment instance,
      DallaNoContract dallaNoContract) {
    // Writes the field directly, so it must not be private in the fragment.
    instance.dallaNoContract = dallaNoContract;
  }

  // The qualifier on the setter shows which MenuProviderFactory binding belongs in this field.
  @InjectedFieldSignature("fr.ixvator.features.login.fragments.AccountBlockedNewPhoneNumberFragment.menuProviderFactory")
  @VisibleMenuProviderFactory
  public static void injectMenuProviderFactory(AccountBlockedNewPhoneNumberFragment instance,
      MenuProviderFactory menuProviderFactory) {
    instance.menuProviderFactory = menuProviderFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.login.fragments.AccountBlockedNewPhoneNumberFragment.areaCodeSelectorNavigator")
  public static void injectAreaCodeSelectorNavigator(
      AccountBlockedNewPhoneNumberFragment instance,
      AreaCodeSelectorNavigator areaCodeSelectorNavigator) {
    // Eager assignment: the navigator instance exists as soon as injection completes.
    instance.areaCodeSelectorNavigator = areaCodeSelectorNavigator;
  }
}
