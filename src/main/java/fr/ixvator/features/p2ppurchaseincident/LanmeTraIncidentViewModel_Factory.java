/*
 * Builds a LanmeTraIncidentViewModel from a SavedStateHandle and an OpenIncidentUseCase. The two
 * providers are stored at construction and resolved only inside get, once per call, and both
 * values then go through newInstance into the view model constructor. Code that already holds the
 * two values can call newInstance directly and skip the providers.
 */
package fr.ixvator.features.p2ppurchaseincident;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.lanmetra.OpenIncidentUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanmeTraIncidentViewModel_Factory implements Factory<LanmeTraIncidentViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<OpenIncidentUseCase> openIncidentUseCaseProvider;

  public LanmeTraIncidentViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<OpenIncidentUseCase> openIncidentUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.openIncidentUseCaseProvider = openIncidentUseCaseProvider;
  }

  @Override
  public LanmeTraIncidentViewModel get() {
    // The handle is resolved before the use case. If either provider throws, no view model is
    // created.
    return newInstance(handleProvider.get(), openIncidentUseCaseProvider.get());
  }

  public static LanmeTraIncidentViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<OpenIncidentUseCase> openIncidentUseCaseProvider) {
    return new LanmeTraIncidentViewModel_Factory(handleProvider, openIncidentUseCaseProvider);
  }

  // The argument order here must match the LanmeTraIncidentViewModel constructor.
  public static LanmeTraIncidentViewModel newInstance(SavedStateHandle handle,
      OpenIncidentUseCase openIncidentUseCase) {
    return new LanmeTraIncidentViewModel(handle, openIncidentUseCase);
  }
}
