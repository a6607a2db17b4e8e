/*
 * Builds SearchAddressViewModel from a SavedStateHandle and a LocationUseCase. Dagger passes in
 * one provider per dependency, through the constructor or create(), which are equivalent. Each
 * get() takes one value from each provider, handle first, and passes them to newInstance, which
 * calls the view model constructor in the same order.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.locationusecase.LocationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchAddressViewModel_Factory implements Factory<SearchAddressViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Despite the autocomplete name, this provider yields a LocationUseCase, which becomes the view
   * model's second constructor argument.
   */
  public final Provider<LocationUseCase> autocompleteUseCaseProvider;

  public SearchAddressViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocationUseCase> autocompleteUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.autocompleteUseCaseProvider = autocompleteUseCaseProvider;
  }

  @Override
  public SearchAddressViewModel get() {
    return newInstance(savedStateHandleProvider.get(), autocompleteUseCaseProvider.get());
  }

  public static SearchAddressViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocationUseCase> autocompleteUseCaseProvider) {
    return new SearchAddressViewModel_Factory(savedStateHandleProvider, autocompleteUseCaseProvider);
  }

  public static SearchAddressViewModel newInstance(SavedStateHandle savedStateHandle,
      LocationUseCase autocompleteUseCase) {
    return new SearchAddressViewModel(savedStateHandle, autocompleteUseCase);
  }
}
