/*
 * Fills four injected fields of AccountBlockedProvidePhoneNumberFragment. Three are set eagerly:
 * dallaNoContract, menuProvider and areaCodeSelectorNavigator. verifiedPhoneNumberUsageNavigator
 * is instead wrapped in a Dagger Lazy, so its value is not obtained during injection. Unlike the
 * other fragments' injectors, the menu dependency here is an androidx MenuProvider qualified by
 * @InvisibleMenuProvider, not a MenuProviderFactory. injectMembers reads the eager providers in
 * order, then wraps the last provider, and passes each result to a static setter that writes the
 * field.
 */
package fr.ixvator.features.login.fragments;

import androidx.core.view.MenuProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.dallano.DallaNoContract;
import fr.ixvator.features.login.menu.InvisibleMenuProvider;
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageNavigator;
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator;

import javax.inject.Provider;

@QualifierMetadata({
    "fr.ixvator.features.login.menu.InvisibleMenuProvider"
})
@DaggerGenerated
public final class AccountBlockedProvidePhoneNumberFragment_MembersInjector implements MembersInjector<AccountBlockedProvidePhoneNumberFragment> {
  // Unqualified DallaNoContract source, read first.
  public final Provider<DallaNoContract> dallaNoContractProvider;

  // Yields the androidx MenuProvider itself, not a factory. Its binding is the one qualified by
  // @InvisibleMenuProvider.
  public final Provider<MenuProvider> menuProvider;

  public final Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider;

  // Only wrapped here and never read during injection. Its get() runs when the fragment first
  // reads the Lazy.
  public final Provider<VerifiedPhoneNumberUsageNavigator> verifiedPhoneNumberUsageNavigatorProvider;

  public AccountBlockedProvidePhoneNumberFragment_MembersInjector(
      Provider<DallaNoContract> dallaNoContractProvider, Provider<MenuProvider> menuProvider,
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider,
      Provider<VerifiedPhoneNumberUsageNavigator> verifiedPhoneNumberUsageNavigatorProvider) {
    this.dallaNoContractProvider = dallaNoContractProvider;
    this.menuProvider = menuProvider;
    this.areaCodeSelectorNavigatorProvider = areaCodeSelectorNavigatorProvider;
    this.verifiedPhoneNumberUsageNavigatorProvider = verifiedPhoneNumberUsageNavigatorProvider;
  }

  public static MembersInjector<AccountBlockedProvidePhoneNumberFragment> create(
      Provider<DallaNoContract> dallaNoContractProvider, Provider<MenuProvider> menuProvider,
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider,
      Provider<VerifiedPhoneNumberUsageNavigator> verifiedPhoneNumberUsageNavigatorProvider) {
    return new AccountBlockedProvidePhoneNumberFragment_MembersInjector(dallaNoContractProvider, menuProvider, areaCodeSelectorNavigatorProvider, verifiedPhoneNumberUsageNavigatorProvider);
  }

  @Override
  public void injectMembers(AccountBlockedProvidePhoneNumberFragment instance) {
    injectDallaNoContract(instance, dallaNoContractProvider.get());
    // The menu provider is fetched eagerly, so any cost of building it falls within injection.
    injectMenuProvider(instance, menuProvider.get());
    injectAreaCodeSelectorNavigator(instance, areaCodeSelectorNavigatorProvider.get());
    // DoubleCheck.lazy defers the provider call until the first Lazy.get() and returns the same
    // instance on every later get() of that Lazy. Each injectMembers call builds a new Lazy, so
    // reinjecting the fragment starts the cache over.
    injectVerifiedPhoneNumberUsageNavigator(instance, DoubleCheck.lazy(verifiedPhoneNumberUsageNavigatorProvider));
  }

  @InjectedFieldSignature("fr.ixvator.features.login.fragments.AccountBlockedProvidePhoneNumberFragment.dallaNoContract")
  public static void injectDallaNoContract(AccountBlockedProvidePhoneNumberFragment instance,
      DallaNoContract dallaNoContract) {
    // Direct field writes like this need the fragment's fields to be non-private.
    instance.dallaNoContract = dallaNoContract;
  }

  // The qualifier on this setter names the MenuProvider binding it expects, matching
  // @QualifierMetadata on the class.
  @InjectedFieldSignature("fr.ixvator.features.login.fragments.AccountBlockedProvidePhoneNumberFragment.menuProvider")
  @InvisibleMenuProvider
  public static void injectMenuProvider(AccountBlockedProvidePhoneNumberFragment instance,
      MenuProvider menuProvider) {
    instance.menuProvider = menuProvider;
  }

  @InjectedFieldSignature("fr.ixvator.features.login.fragments.AccountBlockedProvidePhoneNumberFragment.areaCodeSelectorNavigator")
  public static void injectAreaCodeSelectorNavigator(
      AccountBlockedProvidePhoneNumberFragment instance,
      AreaCodeSelectorNavigator areaCodeSelectorNavigator) {
    // Unqualified navigator, already resolved when it is assigned.
    instance.areaCodeSelectorNavigator = areaCodeSelectorNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.login.fragments.AccountBlockedProvidePhoneNumberFragment.verifiedPhoneNumberUsageNavigator")
  public static void injectVerifiedPhoneNumberUsageNavigator(
      AccountBlockedProvidePhoneNumberFragment instance,
      Lazy<VerifiedPhoneNumberUsageNavigator> verifiedPhoneNumberUsageNavigator) {
    // The field holds the Lazy wrapper, so the fragment must call get() on it to reach the
    // navigator.
    instance.verifiedPhoneNumberUsageNavigator = verifiedPhoneNumberUsageNavigator;
  }
}
