/*
 * Creates SynoZoFormViewModelOld instances for Dagger. The factory holds providers rather than
 * ready values, so the dependencies are resolved only when get is called. get pulls one value from
 * each provider and passes them to newInstance, which is a plain constructor call. create is a
 * static wrapper around the constructor that keeps the same argument list.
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

/**
 * Builds SynoZoFormViewModelOld from seven providers. The argument order in the
 * constructor, create and newInstance matches the view model constructor, so adding, removing or
 * reordering a dependency must change all of them together, or arguments of the same type could be
 * passed in the wrong slot.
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
public final class SynoZoFormViewModelOld_Factory implements Factory<SynoZoFormViewModelOld> {
  // Each field keeps the provider passed to the constructor. None of them is read until get runs.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<CityZipcodeSuggestionsUseCase> cityZipcodeSuggestionsUseCaseProvider;

  public final Provider<VehicleIdentificationUseCase> vehicleIdentificationUseCaseProvider;

  public final Provider<MatchProfessionalUseCase> matchProfessionalUseCaseProvider;

  public final Provider<NumberplateValidator> numberplateValidatorProvider;

  public final Provider<SynoZoTracker> trackerProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public SynoZoFormViewModelOld_Factory(
      Provider<SavedStateHandle> handleProvider,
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

  // Every call queries all seven providers, left to right in argument order, and builds a new view
  // model. Nothing is cached, so two calls return two distinct instances, even if scoped providers
  // hand back the same dependencies.
  @Override
  public SynoZoFormViewModelOld get() {
    // If any provider throws, the exception leaves get and no view model is built.
    return newInstance(handleProvider.get(), cityZipcodeSuggestionsUseCaseProvider.get(), vehicleIdentificationUseCaseProvider.get(), matchProfessionalUseCaseProvider.get(), numberplateValidatorProvider.get(), trackerProvider.get(), getUserUseCaseProvider.get());
  }

  // Returns a new factory on each call and does no provider lookups. It behaves exactly like the
  // public constructor.
  public static SynoZoFormViewModelOld_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<CityZipcodeSuggestionsUseCase> cityZipcodeSuggestionsUseCaseProvider,
      Provider<VehicleIdentificationUseCase> vehicleIdentificationUseCaseProvider,
      Provider<MatchProfessionalUseCase> matchProfessionalUseCaseProvider,
      Provider<NumberplateValidator> numberplateValidatorProvider,
      Provider<SynoZoTracker> trackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new SynoZoFormViewModelOld_Factory(handleProvider, cityZipcodeSuggestionsUseCaseProvider, vehicleIdentificationUseCaseProvider, matchProfessionalUseCaseProvider, numberplateValidatorProvider, trackerProvider, getUserUseCaseProvider);
  }

  // Builds the view model from values the caller already holds, skipping the providers entirely.
  // This lets callers that have the dependencies in hand build an instance without a factory.
  public static SynoZoFormViewModelOld newInstance(SavedStateHandle handle,
      CityZipcodeSuggestionsUseCase cityZipcodeSuggestionsUseCase,
      VehicleIdentificationUseCase vehicleIdentificationUseCase,
      MatchProfessionalUseCase matchProfessionalUseCase, NumberplateValidator numberplateValidator,
      SynoZoTracker tracker, GetUserUseCase getUserUseCase) {
    return new SynoZoFormViewModelOld(handle, cityZipcodeSuggestionsUseCase, vehicleIdentificationUseCase, matchProfessionalUseCase, numberplateValidator, tracker, getUserUseCase);
  }
}
