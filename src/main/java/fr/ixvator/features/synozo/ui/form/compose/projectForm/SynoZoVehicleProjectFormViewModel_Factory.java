/*
 * Assembles SynoZoVehicleProjectFormViewModel from five dependencies: a saved-state handle, three
 * use cases (city and zip-code suggestions, professional matching and user lookup) and a tracker.
 * get() draws one value from each provider and passes them to newInstance, which forwards them to
 * the view-model constructor in the same order. The handle comes first and the tracker last, as in
 * SynoZoFormViewModel_Factory. create() builds the factory from the five providers and keeps them
 * as given.
 */
package fr.ixvator.features.synozo.ui.form.compose.projectForm;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.synozo.MatchProfessionalUseCase;
import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker;
import fr.ixvator.usecases.cityzipcodesuggestions.CityZipcodeSuggestionsUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * Creates a new SynoZoVehicleProjectFormViewModel on every get() call. It holds five
 * providers and caches no result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SynoZoVehicleProjectFormViewModel_Factory implements Factory<SynoZoVehicleProjectFormViewModel> {
  // Each provider is kept as passed in. Whether its get() returns a shared object or a new one
  // depends on how it was bound, not on this class.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<CityZipcodeSuggestionsUseCase> cityZipcodeSuggestionsUseCaseProvider;

  public final Provider<MatchProfessionalUseCase> matchProfessionalUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<SynoZoTracker> trackerProvider;

  // Stores the five providers without checking them; a null provider only fails later, when get()
  // calls it.
  public SynoZoVehicleProjectFormViewModel_Factory(
      Provider<SavedStateHandle> handleProvider,
      Provider<CityZipcodeSuggestionsUseCase> cityZipcodeSuggestionsUseCaseProvider,
      Provider<MatchProfessionalUseCase> matchProfessionalUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SynoZoTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.cityZipcodeSuggestionsUseCaseProvider = cityZipcodeSuggestionsUseCaseProvider;
    this.matchProfessionalUseCaseProvider = matchProfessionalUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SynoZoVehicleProjectFormViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in field order. If one
    // throws, the later ones are skipped and no view model is created.
    return newInstance(handleProvider.get(), cityZipcodeSuggestionsUseCaseProvider.get(), matchProfessionalUseCaseProvider.get(), getUserUseCaseProvider.get(), trackerProvider.get());
  }

  // Static entry point that the component uses; it performs no checks and keeps the providers
  // exactly as passed.
  public static SynoZoVehicleProjectFormViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<CityZipcodeSuggestionsUseCase> cityZipcodeSuggestionsUseCaseProvider,
      Provider<MatchProfessionalUseCase> matchProfessionalUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SynoZoTracker> trackerProvider) {
    return new SynoZoVehicleProjectFormViewModel_Factory(handleProvider, cityZipcodeSuggestionsUseCaseProvider, matchProfessionalUseCaseProvider, getUserUseCaseProvider, trackerProvider);
  }

  // Lets a caller that already holds all five values skip the providers; the parameter order
  // matches both get() and the constructor.
  public static SynoZoVehicleProjectFormViewModel newInstance(SavedStateHandle handle,
      CityZipcodeSuggestionsUseCase cityZipcodeSuggestionsUseCase,
      MatchProfessionalUseCase matchProfessionalUseCase, GetUserUseCase getUserUseCase,
      SynoZoTracker tracker) {
    // Each call builds a separate view model, since nothing is stored between calls.
    return new SynoZoVehicleProjectFormViewModel(handle, cityZipcodeSuggestionsUseCase, matchProfessionalUseCase, getUserUseCase, tracker);
  }
}
