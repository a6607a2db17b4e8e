/*
 * Builds LanmeTraZalnoLiaViewModel for Dagger from three providers: a SavedStateHandle, a
 * ResolveWithConformityConfirmedUseCase and a LanmeTraIncidentTracker. The providers are captured
 * once by the constructor or by create(). Every get() then fetches one value from each provider
 * and passes them to newInstance, which calls the view model's constructor.
 */
package fr.ixvator.features.p2ppurchaseincident.zalnolia;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.draderix.usecase.ResolveWithConformityConfirmedUseCase;
import fr.ixvator.features.p2ppurchaseincident.tracking.LanmeTraIncidentTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanmeTraZalnoLiaViewModel_Factory implements Factory<LanmeTraZalnoLiaViewModel> {
  /**
   * Provider fields are kept so that each get() resolves dependencies again; whether it receives a
   * fresh or a shared object is decided by each provider's binding.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ResolveWithConformityConfirmedUseCase> resolveWithConformityConfirmedUseCaseProvider;

  public final Provider<LanmeTraIncidentTracker> incidentTrackerProvider;

  public LanmeTraZalnoLiaViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResolveWithConformityConfirmedUseCase> resolveWithConformityConfirmedUseCaseProvider,
      Provider<LanmeTraIncidentTracker> incidentTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resolveWithConformityConfirmedUseCaseProvider = resolveWithConformityConfirmedUseCaseProvider;
    this.incidentTrackerProvider = incidentTrackerProvider;
  }

  @Override
  public LanmeTraZalnoLiaViewModel get() {
    // Arguments are resolved in the order of newInstance's parameters; an exception from any
    // provider means no view model is built.
    return newInstance(savedStateHandleProvider.get(), resolveWithConformityConfirmedUseCaseProvider.get(), incidentTrackerProvider.get());
  }

  /**
   * Creates a new factory each time, because the providers differ per caller.
   */
  public static LanmeTraZalnoLiaViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResolveWithConformityConfirmedUseCase> resolveWithConformityConfirmedUseCaseProvider,
      Provider<LanmeTraIncidentTracker> incidentTrackerProvider) {
    return new LanmeTraZalnoLiaViewModel_Factory(savedStateHandleProvider, resolveWithConformityConfirmedUseCaseProvider, incidentTrackerProvider);
  }

  /**
   * Constructs the view model directly from ready values, without providers.
   */
  public static LanmeTraZalnoLiaViewModel newInstance(SavedStateHandle savedStateHandle,
      ResolveWithConformityConfirmedUseCase resolveWithConformityConfirmedUseCase,
      LanmeTraIncidentTracker incidentTracker) {
    return new LanmeTraZalnoLiaViewModel(savedStateHandle, resolveWithConformityConfirmedUseCase, incidentTracker);
  }
}
