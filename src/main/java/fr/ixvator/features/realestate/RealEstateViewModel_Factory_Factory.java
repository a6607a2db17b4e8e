/*
 * Builds RealEstateViewModel.Factory instances for dependency injection through the Dagger Factory
 * interface. It holds three providers, for the saved-state owner, the city autocomplete use case
 * and the real estate summary; get pulls one value from each and passes them to newInstance, which
 * calls the Factory constructor. create is a static way to wrap a set of providers.
 */
package fr.ixvator.features.realestate;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.realestatecore.models.RealEstateSummary;
import fr.ixvator.usecases.realestate.RealEstateCityAutocompleteUseCase;

import javax.inject.Provider;

/**
 * @see RealEstateViewModel.Factory
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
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

  /**
   * Providers are read on every call, not at construction, so each get builds a new Factory from
   * whatever the providers return at that moment.
   */
  @Override
  public RealEstateViewModel.Factory get() {
    return newInstance(ownerProvider.get(), autocompleteUseCaseProvider.get(), realEstateSummaryProvider.get());
  }

  public static RealEstateViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<RealEstateCityAutocompleteUseCase> autocompleteUseCaseProvider,
      Provider<RealEstateSummary> realEstateSummaryProvider) {
    return new RealEstateViewModel_Factory_Factory(ownerProvider, autocompleteUseCaseProvider, realEstateSummaryProvider);
  }

  /**
   * Takes ready values instead of providers, for callers that already hold all three.
   */
  public static RealEstateViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      RealEstateCityAutocompleteUseCase autocompleteUseCase, RealEstateSummary realEstateSummary) {
    return new RealEstateViewModel.Factory(owner, autocompleteUseCase, realEstateSummary);
  }
}
