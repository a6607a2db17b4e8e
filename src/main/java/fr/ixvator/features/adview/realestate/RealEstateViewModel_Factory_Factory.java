/*
 * Builds RealEstateViewModel.Factory objects, the same type that
 * RealEstateActivity_MembersInjector writes into the activity's viewModelFactory field. It keeps
 * providers for a saved-state registry owner, the autocomplete use case and a RealEstateSummary.
 * get draws one value from each and passes them to newInstance. Unlike
 * RealEstateViewModel_Factory, it needs a registry owner and a summary rather than a
 * SavedStateHandle and a lot.
 */
package fr.ixvator.features.adview.realestate;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.features.adview.realestate.program.RealEstateSummary;
import fr.ixvator.usecases.realestate.RealEstateCityAutocompleteUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class RealEstateViewModel_Factory_Factory implements Factory<RealEstateViewModel.Factory> {
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<RealEstateCityAutocompleteUseCase> autocompleteUseCaseProvider;

  private final Provider<RealEstateSummary> realEstateSummaryProvider;

  public RealEstateViewModel_Factory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<RealEstateCityAutocompleteUseCase> autocompleteUseCaseProvider,
      Provider<RealEstateSummary> realEstateSummaryProvider) {
    this.ownerProvider = ownerProvider;
    this.autocompleteUseCaseProvider = autocompleteUseCaseProvider;
    this.realEstateSummaryProvider = realEstateSummaryProvider;
  }

  @Override
  public RealEstateViewModel.Factory get() {
    // Each call asks all three providers again and constructs a new RealEstateViewModel.Factory.
    return newInstance(ownerProvider.get(), autocompleteUseCaseProvider.get(), realEstateSummaryProvider.get());
  }

  public static RealEstateViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<RealEstateCityAutocompleteUseCase> autocompleteUseCaseProvider,
      Provider<RealEstateSummary> realEstateSummaryProvider) {
    return new RealEstateViewModel_Factory_Factory(ownerProvider, autocompleteUseCaseProvider, realEstateSummaryProvider);
  }

  /**
   * Takes ready-made dependencies in the nested Factory constructor's order: owner, then use case,
   * then summary.
   */
  public static RealEstateViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      RealEstateCityAutocompleteUseCase autocompleteUseCase,
      RealEstateSummary realEstateSummary) {
    return new RealEstateViewModel.Factory(owner, autocompleteUseCase, realEstateSummary);
  }
}
