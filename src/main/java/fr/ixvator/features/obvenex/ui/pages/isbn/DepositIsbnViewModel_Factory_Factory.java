/*
 * Builds DepositIsbnViewModel.Factory objects, the type nested in DepositIsbnViewModel, from four
 * dependency providers. The providers are stored at creation. Each get reads all four and passes
 * them to newInstance, which calls the nested type's constructor. That nested type is also the
 * type that DepositIsbnPageFragment_MembersInjector places in the fragment's viewModelFactory
 * field.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.obvenex.ui.pages.isbn.uc.IsbnUseCase;
import fr.ixvator.libraries.dalrotix.core.AdDeposit;
import fr.ixvator.libraries.dalrotix.tracking.IsbnTracker;
import fr.ixvator.usecases.fetchbookinformation.FetchBookInformationUseCase;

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
public final class DepositIsbnViewModel_Factory_Factory implements Factory<DepositIsbnViewModel.Factory> {
  // Every provider is read again on each get. The resulting DepositIsbnViewModel.Factory instances
  // can therefore end up with different dependency objects if a provider returns new values.
  private final Provider<IsbnUseCase> isbnUseCaseProvider;

  private final Provider<FetchBookInformationUseCase> fetchBookInformationUseCaseProvider;

  private final Provider<IsbnTracker> isbnTrackerProvider;

  private final Provider<AdDeposit> adDepositProvider;

  public DepositIsbnViewModel_Factory_Factory(Provider<IsbnUseCase> isbnUseCaseProvider,
      Provider<FetchBookInformationUseCase> fetchBookInformationUseCaseProvider,
      Provider<IsbnTracker> isbnTrackerProvider, Provider<AdDeposit> adDepositProvider) {
    this.isbnUseCaseProvider = isbnUseCaseProvider;
    this.fetchBookInformationUseCaseProvider = fetchBookInformationUseCaseProvider;
    this.isbnTrackerProvider = isbnTrackerProvider;
    this.adDepositProvider = adDepositProvider;
  }

  // A new DepositIsbnViewModel.Factory is built on every call. Dependencies are fetched in the
  // order IsbnUseCase, FetchBookInformationUseCase, IsbnTracker, AdDeposit, so an exception from
  // one provider stops the later ones from being asked.
  @Override
  public DepositIsbnViewModel.Factory get() {
    return newInstance(isbnUseCaseProvider.get(), fetchBookInformationUseCaseProvider.get(), isbnTrackerProvider.get(), adDepositProvider.get());
  }

  // Returns a new factory on each call. None of the providers is checked for null at this point.
  public static DepositIsbnViewModel_Factory_Factory create(
      Provider<IsbnUseCase> isbnUseCaseProvider,
      Provider<FetchBookInformationUseCase> fetchBookInformationUseCaseProvider,
      Provider<IsbnTracker> isbnTrackerProvider, Provider<AdDeposit> adDepositProvider) {
    return new DepositIsbnViewModel_Factory_Factory(isbnUseCaseProvider, fetchBookInformationUseCaseProvider, isbnTrackerProvider, adDepositProvider);
  }

  // The argument order must match the DepositIsbnViewModel.Factory constructor and the call in
  // get.
  public static DepositIsbnViewModel.Factory newInstance(IsbnUseCase isbnUseCase,
      FetchBookInformationUseCase fetchBookInformationUseCase, IsbnTracker isbnTracker,
      AdDeposit adDeposit) {
    return new DepositIsbnViewModel.Factory(isbnUseCase, fetchBookInformationUseCase, isbnTracker, adDeposit);
  }
}
