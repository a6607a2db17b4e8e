/*
 * Builds DradeRixCloseDisputeAfterReceptionViewModel objects for Dagger from three providers: a
 * SavedStateHandle, a ResolveWithConformityConfirmedUseCase and a
 * DradeRixCloseDisputeAfterReceptionTracking. create stores the providers in a new factory. Each
 * get call resolves one value from every provider and passes them to newInstance, which calls the
 * view model constructor. The view model is never cached, so repeated get calls give distinct
 * objects.
 */
package fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.draderix.usecase.ResolveWithConformityConfirmedUseCase;
import fr.ixvator.features.p2ppurchaseincident.tracking.closedisputeafterreception.DradeRixCloseDisputeAfterReceptionTracking;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DradeRixCloseDisputeAfterReceptionViewModel_Factory implements Factory<DradeRixCloseDisputeAfterReceptionViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ResolveWithConformityConfirmedUseCase> resolveWithConformityConfirmedUseCaseProvider;

  // Named tracker rather than after its type, to match the view model constructor parameter that
  // it feeds.
  public final Provider<DradeRixCloseDisputeAfterReceptionTracking> trackerProvider;

  public DradeRixCloseDisputeAfterReceptionViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResolveWithConformityConfirmedUseCase> resolveWithConformityConfirmedUseCaseProvider,
      Provider<DradeRixCloseDisputeAfterReceptionTracking> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resolveWithConformityConfirmedUseCaseProvider = resolveWithConformityConfirmedUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DradeRixCloseDisputeAfterReceptionViewModel get() {
    // Each provider is asked once per call, in the order the view model constructor expects. Any
    // failure inside a provider propagates out of get before the view model is built.
    return newInstance(savedStateHandleProvider.get(), resolveWithConformityConfirmedUseCaseProvider.get(), trackerProvider.get());
  }

  public static DradeRixCloseDisputeAfterReceptionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResolveWithConformityConfirmedUseCase> resolveWithConformityConfirmedUseCaseProvider,
      Provider<DradeRixCloseDisputeAfterReceptionTracking> trackerProvider) {
    return new DradeRixCloseDisputeAfterReceptionViewModel_Factory(savedStateHandleProvider, resolveWithConformityConfirmedUseCaseProvider, trackerProvider);
  }

  // Static entry point that skips the providers, for callers that already hold the three resolved
  // dependencies.
  public static DradeRixCloseDisputeAfterReceptionViewModel newInstance(
      SavedStateHandle savedStateHandle,
      ResolveWithConformityConfirmedUseCase resolveWithConformityConfirmedUseCase,
      DradeRixCloseDisputeAfterReceptionTracking tracker) {
    return new DradeRixCloseDisputeAfterReceptionViewModel(savedStateHandle, resolveWithConformityConfirmedUseCase, tracker);
  }
}
