/*
 * Creates AdReportFormViewModel instances from five dependencies, including the SavedStateHandle,
 * a report use case and a Preferences DataStore. get resolves each provider once, left to right,
 * and newInstance passes the results to the view model's constructor. As a result, every get
 * yields a new view model whose dependencies were just requested.
 */
package fr.ixvator.features.adreport.ui;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adreport.AdReportTracker;
import fr.ixvator.features.adreport.AdReportUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.AdViewDataStore")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdReportFormViewModel_Factory implements Factory<AdReportFormViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AdReportUseCase> adReportUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public final Provider<AdReportTracker> adReportTrackerProvider;

  // Only the providers are stored here. No dependency is requested until get runs, so the factory
  // can be created before any of them are available.
  public AdReportFormViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdReportUseCase> adReportUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<AdReportTracker> adReportTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.adReportUseCaseProvider = adReportUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.adReportTrackerProvider = adReportTrackerProvider;
  }

  @Override
  public AdReportFormViewModel get() {
    // The order of the provider calls matches the constructor's parameter order, and newInstance
    // forwards them without reordering.
    return newInstance(savedStateHandleProvider.get(), adReportUseCaseProvider.get(), getUserUseCaseProvider.get(), dataStoreProvider.get(), adReportTrackerProvider.get());
  }

  public static AdReportFormViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdReportUseCase> adReportUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<AdReportTracker> adReportTrackerProvider) {
    return new AdReportFormViewModel_Factory(savedStateHandleProvider, adReportUseCaseProvider, getUserUseCaseProvider, dataStoreProvider, adReportTrackerProvider);
  }

  // newInstance skips the providers altogether and lets a caller supply already-built dependencies
  // directly.
  public static AdReportFormViewModel newInstance(SavedStateHandle savedStateHandle,
      AdReportUseCase adReportUseCase, GetUserUseCase getUserUseCase,
      DataStore<Preferences> dataStore, AdReportTracker adReportTracker) {
    return new AdReportFormViewModel(savedStateHandle, adReportUseCase, getUserUseCase, dataStore, adReportTracker);
  }
}
