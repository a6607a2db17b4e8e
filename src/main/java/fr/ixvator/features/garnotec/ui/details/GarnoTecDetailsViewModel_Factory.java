/*
 * Builds GarnoTecDetailsViewModel instances for dependency injection. The factory holds one
 * Provider for each constructor argument. get asks each provider for a value at the time of the
 * call and passes the values to newInstance, which calls the constructor. create builds a factory
 * from the providers, and newInstance can be called directly when all four values are already at
 * hand.
 */
package fr.ixvator.features.garnotec.ui.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.garnotec.AutocompleteUseCase;
import fr.ixvator.usecases.garnotec.model.PropertyTypeModel;
import fr.ixvator.usecases.garnotec.model.TemporalityModel;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GarnoTecDetailsViewModel_Factory implements Factory<GarnoTecDetailsViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<AutocompleteUseCase> autocompleteUseCaseProvider;

  public final Provider<TemporalityModel> initialTemporalityProvider;

  public final Provider<PropertyTypeModel> initialPropertyTypeProvider;

  public GarnoTecDetailsViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<AutocompleteUseCase> autocompleteUseCaseProvider,
      Provider<TemporalityModel> initialTemporalityProvider,
      Provider<PropertyTypeModel> initialPropertyTypeProvider) {
    this.handleProvider = handleProvider;
    this.autocompleteUseCaseProvider = autocompleteUseCaseProvider;
    this.initialTemporalityProvider = initialTemporalityProvider;
    this.initialPropertyTypeProvider = initialPropertyTypeProvider;
  }

  // The providers are asked in constructor parameter order on every call and nothing is cached
  // here, so each call builds a separate view model.
  @Override
  public GarnoTecDetailsViewModel get() {
    return newInstance(handleProvider.get(), autocompleteUseCaseProvider.get(), initialTemporalityProvider.get(), initialPropertyTypeProvider.get());
  }

  public static GarnoTecDetailsViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<AutocompleteUseCase> autocompleteUseCaseProvider,
      Provider<TemporalityModel> initialTemporalityProvider,
      Provider<PropertyTypeModel> initialPropertyTypeProvider) {
    return new GarnoTecDetailsViewModel_Factory(handleProvider, autocompleteUseCaseProvider, initialTemporalityProvider, initialPropertyTypeProvider);
  }

  // The arguments reach the constructor unchanged, with no null checks or conversion in between.
  public static GarnoTecDetailsViewModel newInstance(SavedStateHandle handle,
      AutocompleteUseCase autocompleteUseCase, TemporalityModel initialTemporality,
      PropertyTypeModel initialPropertyType) {
    return new GarnoTecDetailsViewModel(handle, autocompleteUseCase, initialTemporality, initialPropertyType);
  }
}
