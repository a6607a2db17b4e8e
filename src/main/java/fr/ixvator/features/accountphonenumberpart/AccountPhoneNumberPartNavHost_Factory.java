/*
 * Builds AccountPhoneNumberPartNavHost from a DallaNoNavigator and an AreaCodeSelectorNavigator.
 * get() resolves both providers on each call and passes them to newInstance, so this factory
 * caches nothing. Whether the same nav host is reused depends on how the graph scopes this
 * factory.
 */
package fr.ixvator.features.accountphonenumberpart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.dallano.DallaNoNavigator;
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPhoneNumberPartNavHost_Factory implements Factory<AccountPhoneNumberPartNavHost> {
  public final Provider<DallaNoNavigator> dallaNoNavigatorProvider;

  public final Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider;

  public AccountPhoneNumberPartNavHost_Factory(
      Provider<DallaNoNavigator> dallaNoNavigatorProvider,
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider) {
    this.dallaNoNavigatorProvider = dallaNoNavigatorProvider;
    this.areaCodeSelectorNavigatorProvider = areaCodeSelectorNavigatorProvider;
  }

  @Override
  public AccountPhoneNumberPartNavHost get() {
    // The arguments follow the constructor's order, DallaNoNavigator first and then
    // AreaCodeSelectorNavigator; the two types differ, so swapping them would not compile.
    return newInstance(dallaNoNavigatorProvider.get(), areaCodeSelectorNavigatorProvider.get());
  }

  public static AccountPhoneNumberPartNavHost_Factory create(
      Provider<DallaNoNavigator> dallaNoNavigatorProvider,
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider) {
    return new AccountPhoneNumberPartNavHost_Factory(dallaNoNavigatorProvider, areaCodeSelectorNavigatorProvider);
  }

  /**
   * Skips the providers and constructs the nav host from navigators that are already built.
   */
  public static AccountPhoneNumberPartNavHost newInstance(DallaNoNavigator dallaNoNavigator,
      AreaCodeSelectorNavigator areaCodeSelectorNavigator) {
    return new AccountPhoneNumberPartNavHost(dallaNoNavigator, areaCodeSelectorNavigator);
  }
}
