/*
 * Builds GarnoTecViewModel instances for Dagger: the twelve providers are captured once, through
 * the constructor or the static create method, and each get call resolves them and passes the
 * values to newInstance, which calls the view model constructor with the same arguments in the
 * same order. newInstance can also be called directly with values that are already resolved, which
 * skips the providers entirely. The only state held is the final provider references, so one
 * factory object can serve any number of get calls.
 */
package fr.ixvator.features.garnotec.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.garnotec.tracking.LegacyEstimationTracker;
import fr.ixvator.features.garnotec.tracking.GarnoTecTracker;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.usecases.locationusecase.LocationUseCase;
import fr.ixvator.usecases.garnotec.AutocompleteUseCase;
import fr.ixvator.usecases.garnotec.GetEstimationUseCase;
import fr.ixvator.usecases.garnotec.RequestProEstimationUseCase;
import fr.ixvator.usecases.garnotec.model.OriginModel;
import fr.ixvator.usecases.garnotec.model.PropertyTypeModel;
import fr.ixvator.usecases.garnotec.model.TemporalityModel;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * Dagger factory for GarnoTecViewModel; get builds a new view model each time, pulling
 * all twelve dependencies from their providers.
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
public final class GarnoTecViewModel_Factory implements Factory<GarnoTecViewModel> {
  // The twelve provider fields are final and set only in the constructor, and their declaration
  // order is the order that get resolves them in and passes them to newInstance; handleProvider
  // supplies the SavedStateHandle given to the view model.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<AutocompleteUseCase> autocompleteUseCaseProvider;

  public final Provider<LocationUseCase> locationUseCaseProvider;

  public final Provider<GetEstimationUseCase> getEstimationUseCaseProvider;

  public final Provider<RequestProEstimationUseCase> requestProEstimationUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<OriginModel> originProvider;

  public final Provider<TemporalityModel> initialTemporalityProvider;

  public final Provider<PropertyTypeModel> initialPropertyTypeProvider;

  public final Provider<LegacyEstimationTracker> legacyGarnoTecTrackerProvider;

  public final Provider<GarnoTecTracker> garnoTecTrackerProvider;

  // Stores each provider reference without calling it, so no dependency is created until get runs.
  public GarnoTecViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<AutocompleteUseCase> autocompleteUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<GetEstimationUseCase> getEstimationUseCaseProvider,
      Provider<RequestProEstimationUseCase> requestProEstimationUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<Configuration> configurationProvider, Provider<OriginModel> originProvider,
      Provider<TemporalityModel> initialTemporalityProvider,
      Provider<PropertyTypeModel> initialPropertyTypeProvider,
      Provider<LegacyEstimationTracker> legacyGarnoTecTrackerProvider,
      Provider<GarnoTecTracker> garnoTecTrackerProvider) {
    this.handleProvider = handleProvider;
    this.autocompleteUseCaseProvider = autocompleteUseCaseProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.getEstimationUseCaseProvider = getEstimationUseCaseProvider;
    this.requestProEstimationUseCaseProvider = requestProEstimationUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.originProvider = originProvider;
    this.initialTemporalityProvider = initialTemporalityProvider;
    this.initialPropertyTypeProvider = initialPropertyTypeProvider;
    this.legacyGarnoTecTrackerProvider = legacyGarnoTecTrackerProvider;
    this.garnoTecTrackerProvider = garnoTecTrackerProvider;
  }

  // Resolves the providers at call time, left to right from handleProvider to
  // garnoTecTrackerProvider. If one of them throws, the later providers are never asked and the
  // view model constructor never runs.
  @Override
  public GarnoTecViewModel get() {
    return newInstance(handleProvider.get(), autocompleteUseCaseProvider.get(), locationUseCaseProvider.get(), getEstimationUseCaseProvider.get(), requestProEstimationUseCaseProvider.get(), getUserUseCaseProvider.get(), configurationProvider.get(), originProvider.get(), initialTemporalityProvider.get(), initialPropertyTypeProvider.get(), legacyGarnoTecTrackerProvider.get(), garnoTecTrackerProvider.get());
  }

  // Static entry point that only wraps the constructor, so the same argument order applies and
  // nothing is resolved until get is called on the result.
  public static GarnoTecViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<AutocompleteUseCase> autocompleteUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<GetEstimationUseCase> getEstimationUseCaseProvider,
      Provider<RequestProEstimationUseCase> requestProEstimationUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<Configuration> configurationProvider, Provider<OriginModel> originProvider,
      Provider<TemporalityModel> initialTemporalityProvider,
      Provider<PropertyTypeModel> initialPropertyTypeProvider,
      Provider<LegacyEstimationTracker> legacyGarnoTecTrackerProvider,
      Provider<GarnoTecTracker> garnoTecTrackerProvider) {
    return new GarnoTecViewModel_Factory(handleProvider, autocompleteUseCaseProvider, locationUseCaseProvider, getEstimationUseCaseProvider, requestProEstimationUseCaseProvider, getUserUseCaseProvider, configurationProvider, originProvider, initialTemporalityProvider, initialPropertyTypeProvider, legacyGarnoTecTrackerProvider, garnoTecTrackerProvider);
  }

  // Takes values that are already resolved and forwards them unchanged to the view model
  // constructor; get reaches the constructor only through this method, so a change to the
  // constructor signature has to be mirrored here, in the fields and in get.
  public static GarnoTecViewModel newInstance(SavedStateHandle handle,
      AutocompleteUseCase autocompleteUseCase, LocationUseCase locationUseCase,
      GetEstimationUseCase getEstimationUseCase,
      RequestProEstimationUseCase requestProEstimationUseCase, GetUserUseCase getUserUseCase,
      Configuration configuration, OriginModel origin, TemporalityModel initialTemporality,
      PropertyTypeModel initialPropertyType,
      LegacyEstimationTracker legacyGarnoTecTracker,
      GarnoTecTracker garnoTecTracker) {
    return new GarnoTecViewModel(handle, autocompleteUseCase, locationUseCase, getEstimationUseCase, requestProEstimationUseCase, getUserUseCase, configuration, origin, initialTemporality, initialPropertyType, legacyGarnoTecTracker, garnoTecTracker);
  }
}
