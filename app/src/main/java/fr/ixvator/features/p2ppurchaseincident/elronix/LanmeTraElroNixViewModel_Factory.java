/*
 * Builds LanmeTraElroNixViewModel instances by combining two values supplied at call time, an
 * ElroNixInfo and a SavedStateHandle, with a ContestIncidentUseCase taken from an injected
 * Provider. get asks the provider for the use case and passes all three values to newInstance,
 * which calls the constructor directly.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.draderix.usecase.ContestIncidentUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanmeTraElroNixViewModel_Factory {
  private final Provider<ContestIncidentUseCase> contestIncidentUseCaseProvider;

  public LanmeTraElroNixViewModel_Factory(
      Provider<ContestIncidentUseCase> contestIncidentUseCaseProvider) {
    this.contestIncidentUseCaseProvider = contestIncidentUseCaseProvider;
  }

  /**
   * The use case is resolved on each call rather than when the factory is built, so the provider's
   * own scoping decides whether view models share one instance.
   */
  public LanmeTraElroNixViewModel get(ElroNixInfo info,
      SavedStateHandle handle) {
    return newInstance(info, handle, contestIncidentUseCaseProvider.get());
  }

  public static LanmeTraElroNixViewModel_Factory create(
      Provider<ContestIncidentUseCase> contestIncidentUseCaseProvider) {
    return new LanmeTraElroNixViewModel_Factory(contestIncidentUseCaseProvider);
  }

  /**
   * The argument order here is info, handle, then the use case. This order must stay in step with
   * the view model constructor.
   */
  public static LanmeTraElroNixViewModel newInstance(
      ElroNixInfo info, SavedStateHandle handle, ContestIncidentUseCase contestIncidentUseCase) {
    return new LanmeTraElroNixViewModel(info, handle, contestIncidentUseCase);
  }
}
