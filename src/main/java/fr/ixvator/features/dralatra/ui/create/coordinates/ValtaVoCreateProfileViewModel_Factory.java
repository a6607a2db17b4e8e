/*
 * Creates ValtaVoCreateProfileViewModel by combining a SavedStateHandle supplied by the caller
 * with a GetConsentUserUseCase taken from a provider. This class does not implement the view
 * model's Factory interface itself; the _Impl class adapts it to that interface.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;

import fr.ixvator.usecases.getconsentuser.GetConsentUserUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class ValtaVoCreateProfileViewModel_Factory {
  private final Provider<GetConsentUserUseCase> getConsentUserUseCaseProvider;

  public ValtaVoCreateProfileViewModel_Factory(
      Provider<GetConsentUserUseCase> getConsentUserUseCaseProvider) {
    this.getConsentUserUseCaseProvider = getConsentUserUseCaseProvider;
  }

  /**
   * Each call resolves the use case again and builds a new view model, and nothing is cached
   * between calls. The handle is passed through exactly as given.
   */
  public ValtaVoCreateProfileViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, getConsentUserUseCaseProvider.get());
  }

  public static ValtaVoCreateProfileViewModel_Factory create(
      Provider<GetConsentUserUseCase> getConsentUserUseCaseProvider) {
    return new ValtaVoCreateProfileViewModel_Factory(getConsentUserUseCaseProvider);
  }

  public static ValtaVoCreateProfileViewModel newInstance(
      SavedStateHandle savedStateHandle, GetConsentUserUseCase getConsentUserUseCase) {
    return new ValtaVoCreateProfileViewModel(savedStateHandle, getConsentUserUseCase);
  }
}
