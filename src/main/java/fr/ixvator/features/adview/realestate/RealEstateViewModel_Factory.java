/*
 * Builds RealEstateViewModel instances from a SavedStateHandle, a city-autocomplete use case and a
 * RealEstateLot. The providers are stored at construction. Each get call pulls one value from each
 * provider and passes the three to newInstance, which calls the view model's constructor.
 */
package fr.ixvator.features.adview.realestate;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.usecases.realestate.RealEstateCityAutocompleteUseCase;
import fr.ixvator.usecases.realestate.models.RealEstateLot;

import javax.inject.Provider;

@DaggerGenerated
public final class RealEstateViewModel_Factory implements Factory<RealEstateViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<RealEstateCityAutocompleteUseCase> autocompleteUseCaseProvider;

  private final Provider<RealEstateLot> realEstateLotProvider;

  public RealEstateViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<RealEstateCityAutocompleteUseCase> autocompleteUseCaseProvider,
      Provider<RealEstateLot> realEstateLotProvider) {
    this.handleProvider = handleProvider;
    this.autocompleteUseCaseProvider = autocompleteUseCaseProvider;
    this.realEstateLotProvider = realEstateLotProvider;
  }

  @Override
  public RealEstateViewModel get() {
    // Provider values are fetched in constructor-argument order: handle, then use case, then lot.
    // Each call constructs a new view model.
    return newInstance(handleProvider.get(), autocompleteUseCaseProvider.get(), realEstateLotProvider.get());
  }

  public static RealEstateViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<RealEstateCityAutocompleteUseCase> autocompleteUseCaseProvider,
      Provider<RealEstateLot> realEstateLotProvider) {
    return new RealEstateViewModel_Factory(handleProvider, autocompleteUseCaseProvider, realEstateLotProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build a view model without providers.
   * The arguments go to the constructor unchanged.
   */
  public static RealEstateViewModel newInstance(SavedStateHandle handle,
      RealEstateCityAutocompleteUseCase autocompleteUseCase, RealEstateLot realEstateLot) {
    return new RealEstateViewModel(handle, autocompleteUseCase, realEstateLot);
  }
}
