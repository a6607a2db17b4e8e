/*
 * Creates SavedSearchCreationViewModel instances from a SavedStateHandle, a saved-search use case,
 * a SavedSearchCreationTracker and a login-state flag. Each get() call resolves the first three
 * again and passes the IsUserLoggedIn provider through as it is, so the view model reads the login
 * status when it needs it. Static create() builds the factory from providers, and newInstance()
 * builds the view model directly from resolved objects.
 */
package fr.ixvator.features.savedsearchcreation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.savedsearch.SavedSearchUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.IsUserLoggedIn")
@DaggerGenerated
public final class SavedSearchCreationViewModel_Factory implements Factory<SavedSearchCreationViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  public final Provider<SavedSearchCreationTracker> trackerProvider;

  /**
   * Bound under the IsUserLoggedIn qualifier named in the class metadata; this class never
   * resolves it.
   */
  public final Provider<Boolean> isUserLoggedInProvider;

  public SavedSearchCreationViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<SavedSearchCreationTracker> trackerProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    this.handleProvider = handleProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public SavedSearchCreationViewModel get() {
    // Each call returns a new view model built from whatever the providers return at that moment,
    // so any reuse of the handle or use case depends on those providers.
    return newInstance(handleProvider.get(), savedSearchUseCaseProvider.get(), trackerProvider.get(), isUserLoggedInProvider);
  }

  public static SavedSearchCreationViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<SavedSearchCreationTracker> trackerProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    return new SavedSearchCreationViewModel_Factory(handleProvider, savedSearchUseCaseProvider, trackerProvider, isUserLoggedInProvider);
  }

  public static SavedSearchCreationViewModel newInstance(SavedStateHandle handle,
      SavedSearchUseCase savedSearchUseCase, SavedSearchCreationTracker tracker,
      Provider<Boolean> isUserLoggedInProvider) {
    return new SavedSearchCreationViewModel(handle, savedSearchUseCase, tracker, isUserLoggedInProvider);
  }
}
