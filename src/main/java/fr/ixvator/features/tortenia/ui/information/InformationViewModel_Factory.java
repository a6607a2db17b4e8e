/*
 * Builds InformationViewModel instances for Dagger. get asks both stored providers for a
 * SavedStateHandle and an IsGoogleMapsAvailableUseCase on every call, then passes them to
 * newInstance, which calls the constructor. create is the static way to wrap the two providers in
 * a factory.
 */
package fr.ixvator.features.tortenia.ui.information;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.googlemaps.IsGoogleMapsAvailableUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InformationViewModel_Factory implements Factory<InformationViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableUseCaseProvider;

  public InformationViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.isGoogleMapsAvailableUseCaseProvider = isGoogleMapsAvailableUseCaseProvider;
  }

  @Override
  public InformationViewModel get() {
    // Both providers are queried on each call, so whether instances are shared depends on the
    // providers, not on this factory.
    return newInstance(handleProvider.get(), isGoogleMapsAvailableUseCaseProvider.get());
  }

  public static InformationViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableUseCaseProvider) {
    return new InformationViewModel_Factory(handleProvider, isGoogleMapsAvailableUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without any provider.
   */
  public static InformationViewModel newInstance(SavedStateHandle handle,
      IsGoogleMapsAvailableUseCase isGoogleMapsAvailableUseCase) {
    return new InformationViewModel(handle, isGoogleMapsAvailableUseCase);
  }
}
