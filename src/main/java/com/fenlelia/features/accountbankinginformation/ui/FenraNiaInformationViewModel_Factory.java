/*
 * Builds FenraNiaInformationViewModel objects from three use cases: create() or the constructor
 * stores one provider per use case, and get() resolves all three and hands them to newInstance,
 * which calls the view-model constructor in the same argument order. Providers are not touched
 * until get(), so each call receives whatever instances the providers return at that moment.
 */
package com.fenlelia.features.accountbankinginformation.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.accountibanusecase.GetBankAccountsUseCase;
import fr.ixvator.usecases.savedpaymentcard.DeleteAllSavedCardUseCase;
import fr.ixvator.usecases.savedpaymentcard.GetSavedCardUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FenraNiaInformationViewModel_Factory implements Factory<FenraNiaInformationViewModel> {
  // One provider per constructor parameter; the field order matches the order in which get()
  // resolves them.
  public final Provider<GetBankAccountsUseCase> getBankAccountsProvider;

  public final Provider<GetSavedCardUseCase> getSavedCardProvider;

  public final Provider<DeleteAllSavedCardUseCase> deleteAllSavedCardProvider;

  public FenraNiaInformationViewModel_Factory(
      Provider<GetBankAccountsUseCase> getBankAccountsProvider,
      Provider<GetSavedCardUseCase> getSavedCardProvider,
      Provider<DeleteAllSavedCardUseCase> deleteAllSavedCardProvider) {
    this.getBankAccountsProvider = getBankAccountsProvider;
    this.getSavedCardProvider = getSavedCardProvider;
    this.deleteAllSavedCardProvider = deleteAllSavedCardProvider;
  }

  @Override
  @SuppressWarnings("SpellCheckingInspection")
  public FenraNiaInformationViewModel get() {
    // Java evaluates the arguments left to right, so bank accounts are resolved first, then the
    // saved card, then delete-all; a provider that throws stops construction.
    return newInstance(getBankAccountsProvider.get(), getSavedCardProvider.get(), deleteAllSavedCardProvider.get());
  }

  public static FenraNiaInformationViewModel_Factory create(
      Provider<GetBankAccountsUseCase> getBankAccountsProvider,
      Provider<GetSavedCardUseCase> getSavedCardProvider,
      Provider<DeleteAllSavedCardUseCase> deleteAllSavedCardProvider) {
    return new FenraNiaInformationViewModel_Factory(getBankAccountsProvider, getSavedCardProvider, deleteAllSavedCardProvider);
  }

  // Builds the view model from ready instances without going through any provider.
  @SuppressWarnings("SpellCheckingInspection")
  public static FenraNiaInformationViewModel newInstance(GetBankAccountsUseCase getBankAccountsUseCase,
      GetSavedCardUseCase getSavedCardUseCase, DeleteAllSavedCardUseCase deleteAllSavedCardUseCase) {
    return new FenraNiaInformationViewModel(getBankAccountsUseCase, getSavedCardUseCase, deleteAllSavedCardUseCase);
  }
}
