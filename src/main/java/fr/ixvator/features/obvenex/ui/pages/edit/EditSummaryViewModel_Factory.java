/*
 * Creates EditSummaryViewModel from six providers: navigation, an edit-summary tracker, step info,
 * the EditSummaryUseCase, a deposit-submission use case and a SavedStateHandle. The constructor
 * and create() only store the providers. get() resolves them in constructor order and hands them
 * to newInstance, which calls the view model constructor.
 */
package fr.ixvator.features.obvenex.ui.pages.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.usecases.LorbeNixDepositUseCase;
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase;
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase;
import fr.ixvator.features.obvenex.tracking.EditSummaryTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditSummaryViewModel_Factory implements Factory<EditSummaryViewModel> {
  public final Provider<NavigationUseCase> navigationUseCaseProvider;

  public final Provider<EditSummaryTracker> trackerProvider;

  public final Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider;

  /**
   * Supplies the EditSummaryUseCase type, the same type that EditSummaryUseCase_Factory builds
   * from its own ten dependencies.
   */
  public final Provider<EditSummaryUseCase> editSummaryUseCaseProvider;

  /**
   * Holds a LorbeNixDepositUseCase under the name submitDepositUseCase. The constructor parameter
   * uses the same name.
   */
  public final Provider<LorbeNixDepositUseCase> submitDepositUseCaseProvider;

  /**
   * The SavedStateHandle also comes through a provider, so it is read only when get() runs, not
   * when the factory is created.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditSummaryViewModel_Factory(Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<EditSummaryTracker> trackerProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<EditSummaryUseCase> editSummaryUseCaseProvider,
      Provider<LorbeNixDepositUseCase> submitDepositUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.getStepInfoUseCaseProvider = getStepInfoUseCaseProvider;
    this.editSummaryUseCaseProvider = editSummaryUseCaseProvider;
    this.submitDepositUseCaseProvider = submitDepositUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Creates a new view model on every call, reading the providers in the order the constructor
   * declares its parameters.
   */
  @Override
  public EditSummaryViewModel get() {
    return newInstance(navigationUseCaseProvider.get(), trackerProvider.get(), getStepInfoUseCaseProvider.get(), editSummaryUseCaseProvider.get(), submitDepositUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static EditSummaryViewModel_Factory create(
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<EditSummaryTracker> trackerProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<EditSummaryUseCase> editSummaryUseCaseProvider,
      Provider<LorbeNixDepositUseCase> submitDepositUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditSummaryViewModel_Factory(navigationUseCaseProvider, trackerProvider, getStepInfoUseCaseProvider, editSummaryUseCaseProvider, submitDepositUseCaseProvider, savedStateHandleProvider);
  }

  public static EditSummaryViewModel newInstance(NavigationUseCase navigationUseCase,
      EditSummaryTracker tracker, GetStepInfoUseCase getStepInfoUseCase,
      EditSummaryUseCase editSummaryUseCase, LorbeNixDepositUseCase submitDepositUseCase,
      SavedStateHandle savedStateHandle) {
    return new EditSummaryViewModel(navigationUseCase, tracker, getStepInfoUseCase, editSummaryUseCase, submitDepositUseCase, savedStateHandle);
  }
}
