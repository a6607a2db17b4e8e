/*
 * Builds the mark-item-received view model from two dependencies that it holds as providers. The
 * constructor or create stores the providers. Each get call asks both for a value, saved state
 * first and then the use case, and passes them to newInstance. newInstance is the only place the
 * view model constructor is called.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemreceived.vm;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.MarkItemReceivedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2PLegacyKleinanzeigenMarkItemReceivedViewModel_Factory implements Factory<P2PLegacyKleinanzeigenMarkItemReceivedViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<MarkItemReceivedUseCase> markItemReceivedUseCaseProvider;

  public P2PLegacyKleinanzeigenMarkItemReceivedViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MarkItemReceivedUseCase> markItemReceivedUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.markItemReceivedUseCaseProvider = markItemReceivedUseCaseProvider;
  }

  @Override
  public P2PLegacyKleinanzeigenMarkItemReceivedViewModel get() {
    // The providers are queried on each call, not at construction, so whether instances are shared
    // depends on each provider's own scoping.
    return newInstance(savedStateHandleProvider.get(), markItemReceivedUseCaseProvider.get());
  }

  public static P2PLegacyKleinanzeigenMarkItemReceivedViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MarkItemReceivedUseCase> markItemReceivedUseCaseProvider) {
    return new P2PLegacyKleinanzeigenMarkItemReceivedViewModel_Factory(savedStateHandleProvider, markItemReceivedUseCaseProvider);
  }

  /**
   * Static, so callers that already hold both values can build the view model without a factory
   * instance.
   */
  public static P2PLegacyKleinanzeigenMarkItemReceivedViewModel newInstance(
      SavedStateHandle savedStateHandle, MarkItemReceivedUseCase markItemReceivedUseCase) {
    return new P2PLegacyKleinanzeigenMarkItemReceivedViewModel(savedStateHandle, markItemReceivedUseCase);
  }
}
