/*
 * Produces objects of the Factory type nested in DepositIsbnViewModel by combining four injected
 * dependencies: an IsbnUseCase, a FetchBookInformationUseCase, an IsbnTracker and an AdDeposit.
 * create wraps the four providers, get resolves them in that order, and newInstance passes the
 * values to the nested Factory constructor. The constructor, create and newInstance all take their
 * arguments by position, so their order must stay aligned with the nested Factory's constructor.
 */
package fr.ixvator.features.addeposit.ui.pages.isbn;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.addeposit.ui.pages.isbn.uc.IsbnUseCase;
import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.tracking.IsbnTracker;
import fr.ixvator.usecases.fetchbookinformation.FetchBookInformationUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DepositIsbnViewModel_Factory_Factory implements Factory<DepositIsbnViewModel.Factory> {
  /**
   * IsbnUseCase_Factory builds an IsbnUseCase from its own AdDeposit provider, so the use case and
   * the nested Factory can both reach an AdDeposit. Whether they get the same one depends on how
   * the wired providers are scoped.
   */
  public final Provider<IsbnUseCase> isbnUseCaseProvider;

  public final Provider<FetchBookInformationUseCase> fetchBookInformationUseCaseProvider;

  public final Provider<IsbnTracker> isbnTrackerProvider;

  public final Provider<AdDeposit> adDepositProvider;

  public DepositIsbnViewModel_Factory_Factory(Provider<IsbnUseCase> isbnUseCaseProvider,
      Provider<FetchBookInformationUseCase> fetchBookInformationUseCaseProvider,
      Provider<IsbnTracker> isbnTrackerProvider, Provider<AdDeposit> adDepositProvider) {
    this.isbnUseCaseProvider = isbnUseCaseProvider;
    this.fetchBookInformationUseCaseProvider = fetchBookInformationUseCaseProvider;
    this.isbnTrackerProvider = isbnTrackerProvider;
    this.adDepositProvider = adDepositProvider;
  }

  @Override
  public DepositIsbnViewModel.Factory get() {
    // Each call creates a new nested Factory with freshly requested dependencies, and a scoped
    // provider may still return an instance it has already made.
    return newInstance(isbnUseCaseProvider.get(), fetchBookInformationUseCaseProvider.get(), isbnTrackerProvider.get(), adDepositProvider.get());
  }

  public static DepositIsbnViewModel_Factory_Factory create(
      Provider<IsbnUseCase> isbnUseCaseProvider,
      Provider<FetchBookInformationUseCase> fetchBookInformationUseCaseProvider,
      Provider<IsbnTracker> isbnTrackerProvider, Provider<AdDeposit> adDepositProvider) {
    return new DepositIsbnViewModel_Factory_Factory(isbnUseCaseProvider, fetchBookInformationUseCaseProvider, isbnTrackerProvider, adDepositProvider);
  }

  public static DepositIsbnViewModel.Factory newInstance(IsbnUseCase isbnUseCase,
      FetchBookInformationUseCase fetchBookInformationUseCase, IsbnTracker isbnTracker,
      AdDeposit adDeposit) {
    return new DepositIsbnViewModel.Factory(isbnUseCase, fetchBookInformationUseCase, isbnTracker, adDeposit);
  }
}
