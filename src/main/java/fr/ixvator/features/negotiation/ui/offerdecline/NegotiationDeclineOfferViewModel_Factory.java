/*
 * Builds NegotiationDeclineOfferViewModel instances from three providers, one for each constructor
 * argument. get() resolves them in order (saved state, then decline-offer use case, then tracker)
 * and passes the values to newInstance, which calls the constructor. create() builds the factory
 * from the three providers, and newInstance can be called on its own with values already in hand.
 */
package fr.ixvator.features.negotiation.ui.offerdecline;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.negotiation.NegotiationDeclineOfferUseCase;
import fr.ixvator.features.negotiation.tracking.NegotiationTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NegotiationDeclineOfferViewModel_Factory implements Factory<NegotiationDeclineOfferViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<NegotiationDeclineOfferUseCase> declineOfferUseCaseProvider;

  public final Provider<NegotiationTracker> negotiationTrackerProvider;

  public NegotiationDeclineOfferViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NegotiationDeclineOfferUseCase> declineOfferUseCaseProvider,
      Provider<NegotiationTracker> negotiationTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.declineOfferUseCaseProvider = declineOfferUseCaseProvider;
    this.negotiationTrackerProvider = negotiationTrackerProvider;
  }

  @Override
  public NegotiationDeclineOfferViewModel get() {
    // Values are requested from the providers at each get(), so every view model built here
    // receives whatever each provider returns at that moment. The argument order must match
    // newInstance and the constructor.
    return newInstance(savedStateHandleProvider.get(), declineOfferUseCaseProvider.get(), negotiationTrackerProvider.get());
  }

  public static NegotiationDeclineOfferViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NegotiationDeclineOfferUseCase> declineOfferUseCaseProvider,
      Provider<NegotiationTracker> negotiationTrackerProvider) {
    return new NegotiationDeclineOfferViewModel_Factory(savedStateHandleProvider, declineOfferUseCaseProvider, negotiationTrackerProvider);
  }

  // Adding a constructor argument needs a matching provider field, constructor parameter, create()
  // parameter and get() argument. The types of the current parameters all differ, so a swapped
  // order would not compile.
  public static NegotiationDeclineOfferViewModel newInstance(SavedStateHandle savedStateHandle,
      NegotiationDeclineOfferUseCase declineOfferUseCase, NegotiationTracker negotiationTracker) {
    return new NegotiationDeclineOfferViewModel(savedStateHandle, declineOfferUseCase, negotiationTracker);
  }
}
