/*
 * Dagger factory that builds SynoZoFormViewModel from seven dependency providers. create stores
 * the providers, and get resolves each one and passes the results to newInstance, which calls the
 * constructor. Nothing is resolved until get runs.
 */
package fr.ixvator.features.synozo.ui.form;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.android.validator.NumberplateValidator;
import fr.ixvator.domains.synozo.MatchProfessionalUseCase;
import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker;
import fr.ixvator.usecases.cityzipcodesuggestions.CityZipcodeSuggestionsUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;
import fr.ixvator.usecases.vehicleidentification.VehicleIdentificationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynoZoFormViewModel_Factory implements Factory<SynoZoFormViewModel> {
  // Providers are stored instead of values so each dependency is looked up only when get builds a
  // view model. Whether that returns a new or a shared object depends on how each provider is
  // bound.
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<CityZipcodeSuggestionsUseCase> cityZipcodeSuggestionsUseCaseProvider;

  private final Provider<VehicleIdentificationUseCase> vehicleIdentificationUseCaseProvider;

  private final Provider<MatchProfessionalUseCase> matchProfessionalUseCaseProvider;

  private final Provider<NumberplateValidator> numberplateValidatorProvider;

  private final Provider<SynoZoTracker> trackerProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public SynoZoFormViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<CityZipcodeSuggestionsUseCase> cityZipcodeSuggestionsUseCaseProvider,
      Provider<VehicleIdentificationUseCase> vehicleIdentificationUseCaseProvider,
      Provider<MatchProfessionalUseCase> matchProfessionalUseCaseProvider,
      Provider<NumberplateValidator> numberplateValidatorProvider,
      Provider<SynoZoTracker> trackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.cityZipcodeSuggestionsUseCaseProvider = cityZipcodeSuggestionsUseCaseProvider;
    this.vehicleIdentificationUseCaseProvider = vehicleIdentificationUseCaseProvider;
    this.matchProfessionalUseCaseProvider = matchProfessionalUseCaseProvider;
    this.numberplateValidatorProvider = numberplateValidatorProvider;
    this.trackerProvider = trackerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public SynoZoFormViewModel get() {
    // Calls each provider once per get, in the constructor's parameter order. A failing provider
    // stops the build before the view model exists.
    return newInstance(handleProvider.get(), cityZipcodeSuggestionsUseCaseProvider.get(), vehicleIdentificationUseCaseProvider.get(), matchProfessionalUseCaseProvider.get(), numberplateValidatorProvider.get(), trackerProvider.get(), getUserUseCaseProvider.get());
  }

  public static SynoZoFormViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<CityZipcodeSuggestionsUseCase> cityZipcodeSuggestionsUseCaseProvider,
      Provider<VehicleIdentificationUseCase> vehicleIdentificationUseCaseProvider,
      Provider<MatchProfessionalUseCase> matchProfessionalUseCaseProvider,
      Provider<NumberplateValidator> numberplateValidatorProvider,
      Provider<SynoZoTracker> trackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    // Returns a new factory on each call instead of a shared one, because each factory keeps its
    // own set of providers.
    return new SynoZoFormViewModel_Factory(handleProvider, cityZipcodeSuggestionsUseCaseProvider, vehicleIdentificationUseCaseProvider, matchProfessionalUseCaseProvider, numberplateValidatorProvider, trackerProvider, getUserUseCaseProvider);
  }

  // Builds the view model directly from ready-made values, without Dagger providers.
  public static SynoZoFormViewModel newInstance(SavedStateHandle handle,
      CityZipcodeSuggestionsUseCase cityZipcodeSuggestionsUseCase,
      VehicleIdentificationUseCase vehicleIdentificationUseCase,
      MatchProfessionalUseCase matchProfessionalUseCase, NumberplateValidator numberplateValidator,
      SynoZoTracker tracker, GetUserUseCase getUserUseCase) {
    return new SynoZoFormViewModel(handle, cityZipcodeSuggestionsUseCase, vehicleIdentificationUseCase, matchProfessionalUseCase, numberplateValidator, tracker, getUserUseCase);
  }
}
