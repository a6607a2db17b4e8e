/*
 * Fills two fields of an AccountPhoneNumberActivity, dallaNoContract and viewModelFactory, from
 * providers given to the constructor or to create. injectMembers resolves each provider once per
 * call and writes the results through the two static inject methods, dallaNoContract first. Either
 * static method can also be called alone to set just its own field.
 */
package fr.ixvator.features.accountphonenumber;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.dallano.DallaNoContract;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountPhoneNumberActivity_MembersInjector implements MembersInjector<AccountPhoneNumberActivity> {
  private final Provider<DallaNoContract> dallaNoContractProvider;

  private final Provider<AccountPhoneNumberViewModel.Factory> viewModelFactoryProvider;

  public AccountPhoneNumberActivity_MembersInjector(
      Provider<DallaNoContract> dallaNoContractProvider,
      Provider<AccountPhoneNumberViewModel.Factory> viewModelFactoryProvider) {
    this.dallaNoContractProvider = dallaNoContractProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccountPhoneNumberActivity> create(
      Provider<DallaNoContract> dallaNoContractProvider,
      Provider<AccountPhoneNumberViewModel.Factory> viewModelFactoryProvider) {
    return new AccountPhoneNumberActivity_MembersInjector(dallaNoContractProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountPhoneNumberActivity instance) {
    // Every call takes fresh values from the providers. Injecting the same activity twice replaces
    // both fields with whatever the providers return at that moment.
    injectDallaNoContract(instance, dallaNoContractProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The signature string ties this method to the dallaNoContract field; a rename of the field must
   * be mirrored here.
   */
  @InjectedFieldSignature("fr.ixvator.features.accountphonenumber.AccountPhoneNumberActivity.dallaNoContract")
  public static void injectDallaNoContract(AccountPhoneNumberActivity instance,
      DallaNoContract dallaNoContract) {
    instance.dallaNoContract = dallaNoContract;
  }

  /**
   * Follows the same rule as injectDallaNoContract: the string must name the viewModelFactory
   * field. That field must also be visible from this package for the direct assignment below to
   * compile.
   */
  @InjectedFieldSignature("fr.ixvator.features.accountphonenumber.AccountPhoneNumberActivity.viewModelFactory")
  public static void injectViewModelFactory(AccountPhoneNumberActivity instance,
      AccountPhoneNumberViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
