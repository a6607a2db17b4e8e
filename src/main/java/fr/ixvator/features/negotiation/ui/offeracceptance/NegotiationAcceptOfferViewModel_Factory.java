/*
 * Builds NegotiationAcceptOfferViewModel instances for the dependency graph. The constructor
 * stores one provider per view model constructor argument. Each get() asks both providers for a
 * value and hands the two values to newInstance, which calls the view model constructor. create()
 * is the static way to build the factory, and newInstance can be called on its own with values
 * already in hand.
 */
package fr.ixvator.features.negotiation.ui.offeracceptance;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.negotiation.NegotiationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NegotiationAcceptOfferViewModel_Factory implements Factory<NegotiationAcceptOfferViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<NegotiationUseCase> negotiationUseCaseProvider;

  public NegotiationAcceptOfferViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NegotiationUseCase> negotiationUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.negotiationUseCaseProvider = negotiationUseCaseProvider;
  }

  @Override
  public NegotiationAcceptOfferViewModel get() {
    // Both providers are asked on every call, so whether the SavedStateHandle or the use case is
    // shared between view models depends on how those providers behave, not on this factory.
    return newInstance(savedStateHandleProvider.get(), negotiationUseCaseProvider.get());
  }

  public static NegotiationAcceptOfferViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NegotiationUseCase> negotiationUseCaseProvider) {
    return new NegotiationAcceptOfferViewModel_Factory(savedStateHandleProvider, negotiationUseCaseProvider);
  }

  public static NegotiationAcceptOfferViewModel newInstance(SavedStateHandle savedStateHandle,
      NegotiationUseCase negotiationUseCase) {
    return new NegotiationAcceptOfferViewModel(savedStateHandle, negotiationUseCase);
  }
}
