/*
 * Fills the two injected fields of AccountBlockedFragment. dallaNoContract comes from the
 * unqualified DallaNoContract binding. menuProviderFactory comes from the MenuProviderFactory
 * binding qualified by @VisibleMenuProviderFactory. injectMembers pulls one value from each stored
 * provider in turn and passes it to the matching static setter, so every call overwrites both
 * fields.
 */
package fr.ixvator.features.login.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.dallano.DallaNoContract;
import fr.ixvator.features.login.menu.MenuProviderFactory;
import fr.ixvator.features.login.menu.VisibleMenuProviderFactory;

import javax.inject.Provider;

@QualifierMetadata({
    "fr.ixvator.features.login.menu.VisibleMenuProviderFactory"
})
@DaggerGenerated
public final class AccountBlockedFragment_MembersInjector implements MembersInjector<AccountBlockedFragment> {
  // Unqualified, so whichever plain DallaNoContract binding the component holds is used.
  public final Provider<DallaNoContract> dallaNoContractProvider;

  public final Provider<MenuProviderFactory> menuProviderFactoryProvider;

  public AccountBlockedFragment_MembersInjector(Provider<DallaNoContract> dallaNoContractProvider,
      Provider<MenuProviderFactory> menuProviderFactoryProvider) {
    this.dallaNoContractProvider = dallaNoContractProvider;
    this.menuProviderFactoryProvider = menuProviderFactoryProvider;
  }

  public static MembersInjector<AccountBlockedFragment> create(
      Provider<DallaNoContract> dallaNoContractProvider,
      Provider<MenuProviderFactory> menuProviderFactoryProvider) {
    return new AccountBlockedFragment_MembersInjector(dallaNoContractProvider, menuProviderFactoryProvider);
  }

  @Override
  public void injectMembers(AccountBlockedFragment instance) {
    // Runs before the menu factory. If this get() throws, neither field is changed by this call.
    injectDallaNoContract(instance, dallaNoContractProvider.get());
    injectMenuProviderFactory(instance, menuProviderFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.login.fragments.AccountBlockedFragment.dallaNoContract")
  public static void injectDallaNoContract(AccountBlockedFragment instance,
      DallaNoContract dallaNoContract) {
    // Direct assignment, which requires the field in AccountBlockedFragment to be non-private.
    instance.dallaNoContract = dallaNoContract;
  }

  // The qualifier on this setter records which MenuProviderFactory binding it expects. It matches
  // the single @QualifierMetadata entry on the class.
  @InjectedFieldSignature("fr.ixvator.features.login.fragments.AccountBlockedFragment.menuProviderFactory")
  @VisibleMenuProviderFactory
  public static void injectMenuProviderFactory(AccountBlockedFragment instance,
      MenuProviderFactory menuProviderFactory) {
    instance.menuProviderFactory = menuProviderFactory;
  }
}
