/*
 * Builds the mark-item-shipped view model from three dependencies: saved state, the plain shipped
 * use case and the predefined-label variant. The constructor or create stores the providers. get
 * asks each provider for a value in that order and hands the values to newInstance, which alone
 * calls the view model constructor. The argument order in get and newInstance must match the
 * parameter order of the view model constructor.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemshipped.vm;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.MarkItemShippedUseCase;
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.MarkItemShippedWithPredefinedLabelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2PLegacyKleinanzeigenMarkItemShippedViewModel_Factory implements Factory<P2PLegacyKleinanzeigenMarkItemShippedViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<MarkItemShippedUseCase> markItemShippedUseCaseProvider;

  /**
   * The two use case providers are held separately. Their types differ, so mixing them up fails to
   * compile.
   */
  public final Provider<MarkItemShippedWithPredefinedLabelUseCase> markItemShippedWithPredefinedLabelUseCaseProvider;

  public P2PLegacyKleinanzeigenMarkItemShippedViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MarkItemShippedUseCase> markItemShippedUseCaseProvider,
      Provider<MarkItemShippedWithPredefinedLabelUseCase> markItemShippedWithPredefinedLabelUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.markItemShippedUseCaseProvider = markItemShippedUseCaseProvider;
    this.markItemShippedWithPredefinedLabelUseCaseProvider = markItemShippedWithPredefinedLabelUseCaseProvider;
  }

  @Override
  public P2PLegacyKleinanzeigenMarkItemShippedViewModel get() {
    // Each call queries all three providers again, so sharing of instances depends on each
    // provider's scoping, not on this factory.
    return newInstance(savedStateHandleProvider.get(), markItemShippedUseCaseProvider.get(), markItemShippedWithPredefinedLabelUseCaseProvider.get());
  }

  public static P2PLegacyKleinanzeigenMarkItemShippedViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MarkItemShippedUseCase> markItemShippedUseCaseProvider,
      Provider<MarkItemShippedWithPredefinedLabelUseCase> markItemShippedWithPredefinedLabelUseCaseProvider) {
    return new P2PLegacyKleinanzeigenMarkItemShippedViewModel_Factory(savedStateHandleProvider, markItemShippedUseCaseProvider, markItemShippedWithPredefinedLabelUseCaseProvider);
  }

  /**
   * Static entry point for callers that already hold the three values and need no providers.
   */
  public static P2PLegacyKleinanzeigenMarkItemShippedViewModel newInstance(
      SavedStateHandle savedStateHandle, MarkItemShippedUseCase markItemShippedUseCase,
      MarkItemShippedWithPredefinedLabelUseCase markItemShippedWithPredefinedLabelUseCase) {
    return new P2PLegacyKleinanzeigenMarkItemShippedViewModel(savedStateHandle, markItemShippedUseCase, markItemShippedWithPredefinedLabelUseCase);
  }
}
