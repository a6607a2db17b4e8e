/*
 * Dagger factory that assembles ZalraRixIsbnViewModel from four dependencies: a
 * FetchBookInformationUseCase, a ZalraRixIsbnTracker, a NavigationUseCase and a
 * GetStepInfoUseCase. create stores one provider for each. get resolves all four in constructor
 * order and passes them to newInstance, which builds a new view model on every call. The
 * class-keyed registration in ZalraRixIsbnViewModel_HiltModules lets Hilt find this view model by
 * its class.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.usecases.NavigationUseCase;
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase;
import fr.ixvator.usecases.fetchbookinformation.FetchBookInformationUseCase;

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
public final class ZalraRixIsbnViewModel_Factory implements Factory<ZalraRixIsbnViewModel> {
  // The factory holds providers rather than instances, so dependencies are resolved only when get
  // runs, and each one follows its own binding's scope.
  public final Provider<FetchBookInformationUseCase> fetchBookInformationUseCaseProvider;

  public final Provider<ZalraRixIsbnTracker> trackerProvider;

  public final Provider<NavigationUseCase> navigationUseCaseProvider;

  public final Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider;

  public ZalraRixIsbnViewModel_Factory(
      Provider<FetchBookInformationUseCase> fetchBookInformationUseCaseProvider,
      Provider<ZalraRixIsbnTracker> trackerProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider) {
    this.fetchBookInformationUseCaseProvider = fetchBookInformationUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.getStepInfoUseCaseProvider = getStepInfoUseCaseProvider;
  }

  @Override
  public ZalraRixIsbnViewModel get() {
    // Argument order mirrors newInstance and the constructor. The four parameters have distinct
    // types, so a misordered call fails to compile, but adding a dependency means updating the
    // fields, the constructor, create, get and newInstance together.
    return newInstance(fetchBookInformationUseCaseProvider.get(), trackerProvider.get(), navigationUseCaseProvider.get(), getStepInfoUseCaseProvider.get());
  }

  public static ZalraRixIsbnViewModel_Factory create(
      Provider<FetchBookInformationUseCase> fetchBookInformationUseCaseProvider,
      Provider<ZalraRixIsbnTracker> trackerProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider) {
    return new ZalraRixIsbnViewModel_Factory(fetchBookInformationUseCaseProvider, trackerProvider, navigationUseCaseProvider, getStepInfoUseCaseProvider);
  }

  // Static path that builds the view model from instances already in hand, without going through
  // any provider.
  public static ZalraRixIsbnViewModel newInstance(
      FetchBookInformationUseCase fetchBookInformationUseCase,
      ZalraRixIsbnTracker tracker, NavigationUseCase navigationUseCase,
      GetStepInfoUseCase getStepInfoUseCase) {
    return new ZalraRixIsbnViewModel(fetchBookInformationUseCase, tracker, navigationUseCase, getStepInfoUseCase);
  }
}
