/*
 * Builds AdReportFormViewModel from six dependency providers: create or the constructor stores
 * them, get resolves five of them and hands them to newInstance, which calls the view model
 * constructor. The Boolean flag is the exception, passed on as its Provider rather than as a
 * resolved value, so the view model can read it whenever it needs instead of once at construction.
 * Nothing is cached, so every get produces a new view model.
 */
package fr.ixvator.features.adreport.old.ui;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adreport.old.AdReportTracker;
import fr.ixvator.features.adreport.old.AdReportV1UseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * Lists the qualifiers on this view model's injected dependencies; a qualified dependency is
 * matched only to a binding that carries the same qualifier.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.datastore.injection.AdViewDataStore",
    "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn"
})
@DaggerGenerated
public final class AdReportFormViewModel_Factory implements Factory<AdReportFormViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AdReportV1UseCase> adReportUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<AdReportTracker> adReportTrackerProvider;

  public final Provider<DataStore<Preferences>> dataStoreProvider;

  // Supplies the Boolean flag; it is forwarded to the view model unresolved, so each read the view
  // model makes can see the provider's value at that moment.
  public final Provider<Boolean> isUserLoggedInProvider;

  public AdReportFormViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdReportV1UseCase> adReportUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AdReportTracker> adReportTrackerProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.adReportUseCaseProvider = adReportUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.adReportTrackerProvider = adReportTrackerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public AdReportFormViewModel get() {
    // Java evaluates the arguments left to right, so dependencies are resolved in constructor
    // order; isUserLoggedInProvider is passed as is, without calling get.
    return newInstance(savedStateHandleProvider.get(), adReportUseCaseProvider.get(), getUserUseCaseProvider.get(), adReportTrackerProvider.get(), dataStoreProvider.get(), isUserLoggedInProvider);
  }

  public static AdReportFormViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdReportV1UseCase> adReportUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AdReportTracker> adReportTrackerProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    return new AdReportFormViewModel_Factory(savedStateHandleProvider, adReportUseCaseProvider, getUserUseCaseProvider, adReportTrackerProvider, dataStoreProvider, isUserLoggedInProvider);
  }

  public static AdReportFormViewModel newInstance(SavedStateHandle savedStateHandle,
      AdReportV1UseCase adReportUseCase, GetUserUseCase getUserUseCase,
      AdReportTracker adReportTracker, DataStore<Preferences> dataStore,
      Provider<Boolean> isUserLoggedInProvider) {
    return new AdReportFormViewModel(savedStateHandle, adReportUseCase, getUserUseCase, adReportTracker, dataStore, isUserLoggedInProvider);
  }
}
