/*
 * Dagger Factory for LegacyGarnoTecViewModel, which needs eleven dependencies. They are a
 * SavedStateHandle, five use cases (autocomplete, location, estimation, pro estimation requests
 * and user), the app Configuration, an OriginModel, a starting TemporalityModel, a starting
 * PropertyTypeModel and a GarnoTecTracker. The constructor only stores the providers. get resolves
 * all of them at once and passes them to newInstance, the one place that calls the view model's
 * constructor. Because every argument is positional, the order of the fields, get, create and
 * newInstance must stay aligned.
 */
package fr.ixvator.features.garnotec.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LegacyGarnoTecViewModel_Factory implements Factory<LegacyGarnoTecViewModel> {
  // Supplies the SavedStateHandle for the view model being created. Like every other provider
  // here, it is resolved once per get call.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<AutocompleteUseCase> autocompleteUseCaseProvider;

  public final Provider<LocationUseCase> locationUseCaseProvider;

  public final Provider<GetEstimationUseCase> getEstimationUseCaseProvider;

  public final Provider<RequestProEstimationUseCase> requestProEstimationUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<Configuration> configurationProvider;

  // The origin, initial temporality and initial property type are plain model values taken from
  // the graph rather than services. Each view model receives whatever values the bound providers
  // return at the moment it is created.
  public final Provider<OriginModel> originProvider;

  public final Provider<TemporalityModel> initialTemporalityProvider;

  public final Provider<PropertyTypeModel> initialPropertyTypeProvider;

  // The tracker is typed as the GarnoTecTracker interface, so the view model does not depend on a
  // specific tracker class.
  public final Provider<GarnoTecTracker> garnoTecTrackerProvider;

  // Stores the eleven providers without calling any of them, so nothing is resolved until get.
  public LegacyGarnoTecViewModel_Factory(
      Provider<SavedStateHandle> handleProvider,
      Provider<AutocompleteUseCase> autocompleteUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<GetEstimationUseCase> getEstimationUseCaseProvider,
      Provider<RequestProEstimationUseCase> requestProEstimationUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<Configuration> configurationProvider,
      Provider<OriginModel> originProvider,
      Provider<TemporalityModel> initialTemporalityProvider,
      Provider<PropertyTypeModel> initialPropertyTypeProvider,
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
    this.garnoTecTrackerProvider = garnoTecTrackerProvider;
  }

  @Override
  public LegacyGarnoTecViewModel get() {
    // Calls get on every provider in declaration order and builds a new view model on each call.
    // If any provider throws, no view model is built.
    return newInstance(handleProvider.get(), autocompleteUseCaseProvider.get(), locationUseCaseProvider.get(), getEstimationUseCaseProvider.get(), requestProEstimationUseCaseProvider.get(), getUserUseCaseProvider.get(), configurationProvider.get(), originProvider.get(), initialTemporalityProvider.get(), initialPropertyTypeProvider.get(), garnoTecTrackerProvider.get());
  }

  // Static factory that forwards the providers to the constructor unchanged and in the same order.
  public static LegacyGarnoTecViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<AutocompleteUseCase> autocompleteUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<GetEstimationUseCase> getEstimationUseCaseProvider,
      Provider<RequestProEstimationUseCase> requestProEstimationUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<Configuration> configurationProvider,
      Provider<OriginModel> originProvider,
      Provider<TemporalityModel> initialTemporalityProvider,
      Provider<PropertyTypeModel> initialPropertyTypeProvider,
      Provider<GarnoTecTracker> garnoTecTrackerProvider) {
    return new LegacyGarnoTecViewModel_Factory(handleProvider, autocompleteUseCaseProvider, locationUseCaseProvider, getEstimationUseCaseProvider, requestProEstimationUseCaseProvider, getUserUseCaseProvider, configurationProvider, originProvider, initialTemporalityProvider, initialPropertyTypeProvider, garnoTecTrackerProvider);
  }

  // Builds the view model from values that are already resolved. get uses it, and other callers
  // can use it to bypass the providers entirely.
  public static LegacyGarnoTecViewModel newInstance(SavedStateHandle handle,
      AutocompleteUseCase autocompleteUseCase, LocationUseCase locationUseCase,
      GetEstimationUseCase getEstimationUseCase,
      RequestProEstimationUseCase requestProEstimationUseCase, GetUserUseCase getUserUseCase,
      Configuration configuration, OriginModel origin, TemporalityModel initialTemporality,
      PropertyTypeModel initialPropertyType,
      GarnoTecTracker garnoTecTracker) {
    return new LegacyGarnoTecViewModel(handle, autocompleteUseCase, locationUseCase, getEstimationUseCase, requestProEstimationUseCase, getUserUseCase, configuration, origin, initialTemporality, initialPropertyType, garnoTecTracker);
  }
}
