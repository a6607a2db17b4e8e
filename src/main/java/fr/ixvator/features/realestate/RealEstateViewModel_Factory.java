/*
 * Builds RealEstateViewModel from a SavedStateHandle and a RealEstateCityAutocompleteUseCase,
 * keeping their providers and resolving them only when get is called.
 */
package fr.ixvator.features.realestate;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.realestate.RealEstateCityAutocompleteUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RealEstateViewModel_Factory implements Factory<RealEstateViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<RealEstateCityAutocompleteUseCase> autocompleteUseCaseProvider;

  public RealEstateViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<RealEstateCityAutocompleteUseCase> autocompleteUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.autocompleteUseCaseProvider = autocompleteUseCaseProvider;
  }

  @Override
  public RealEstateViewModel get() {
    // Both providers are queried on every call, in constructor order, so each view model receives
    // what they yield at that moment rather than values fixed when the factory was created.
    return newInstance(handleProvider.get(), autocompleteUseCaseProvider.get());
  }

  public static RealEstateViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<RealEstateCityAutocompleteUseCase> autocompleteUseCaseProvider) {
    return new RealEstateViewModel_Factory(handleProvider, autocompleteUseCaseProvider);
  }

  // Forwards its arguments unchanged to the view model constructor, with no null checks, for
  // callers that already hold both dependencies.
  public static RealEstateViewModel newInstance(SavedStateHandle handle,
      RealEstateCityAutocompleteUseCase recauc) {
    return new RealEstateViewModel(handle, recauc);
  }
}
