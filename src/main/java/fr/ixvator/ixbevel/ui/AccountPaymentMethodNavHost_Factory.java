/*
 * Builds AccountPaymentMethodNavHost objects from three providers: a DallaNoNavigator, an
 * UpdateIbanContract and a DeleteIbanContract. Each get call reads all three providers and hands
 * the values to newInstance, which passes them straight to the nav host constructor. create wraps
 * a set of providers in a new factory, and newInstance serves callers that already hold the three
 * values.
 */
package fr.ixvator.ixbevel.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.ixbevel.iban.delete.DeleteIbanContract;
import fr.ixvator.ixbevel.iban.update.UpdateIbanContract;
import fr.ixvator.features.dallano.DallaNoNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountPaymentMethodNavHost_Factory implements Factory<AccountPaymentMethodNavHost> {
  public final Provider<DallaNoNavigator> dallaNoNavigatorProvider;

  // Supplies the UpdateIbanContract passed as the constructor's second argument, whose parameter
  // is named editIbanContract.
  public final Provider<UpdateIbanContract> editIbanContractProvider;

  public final Provider<DeleteIbanContract> deleteIbanContractProvider;

  public AccountPaymentMethodNavHost_Factory(
      Provider<DallaNoNavigator> dallaNoNavigatorProvider,
      Provider<UpdateIbanContract> editIbanContractProvider,
      Provider<DeleteIbanContract> deleteIbanContractProvider) {
    this.dallaNoNavigatorProvider = dallaNoNavigatorProvider;
    this.editIbanContractProvider = editIbanContractProvider;
    this.deleteIbanContractProvider = deleteIbanContractProvider;
  }

  @Override
  public AccountPaymentMethodNavHost get() {
    // Java evaluates the arguments left to right, so the navigator provider is queried before the
    // two contract providers. A new nav host is built on every call, with nothing cached in the
    // factory.
    return newInstance(dallaNoNavigatorProvider.get(), editIbanContractProvider.get(), deleteIbanContractProvider.get());
  }

  public static AccountPaymentMethodNavHost_Factory create(
      Provider<DallaNoNavigator> dallaNoNavigatorProvider,
      Provider<UpdateIbanContract> editIbanContractProvider,
      Provider<DeleteIbanContract> deleteIbanContractProvider) {
    return new AccountPaymentMethodNavHost_Factory(dallaNoNavigatorProvider, editIbanContractProvider, deleteIbanContractProvider);
  }

  // Argument order must match the AccountPaymentMethodNavHost constructor: navigator, then update
  // contract, then delete contract. Swapping the two contracts would not compile, since their
  // types differ.
  public static AccountPaymentMethodNavHost newInstance(DallaNoNavigator dallaNoNavigator,
      UpdateIbanContract editIbanContract, DeleteIbanContract deleteIbanContract) {
    return new AccountPaymentMethodNavHost(dallaNoNavigator, editIbanContract, deleteIbanContract);
  }
}
