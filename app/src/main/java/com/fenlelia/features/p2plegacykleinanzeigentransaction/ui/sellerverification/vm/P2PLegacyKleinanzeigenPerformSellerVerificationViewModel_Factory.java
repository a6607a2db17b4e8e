/*
 * Builds the seller-verification view model for Dagger. The factory keeps a provider of
 * SavedStateHandle. Each get() asks that provider for a handle and passes it to newInstance, which
 * calls the view model's constructor. create() wraps a provider into a new factory, and
 * newInstance can be called on its own when a handle is already at hand.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.sellerverification.vm;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class P2PLegacyKleinanzeigenPerformSellerVerificationViewModel_Factory implements Factory<P2PLegacyKleinanzeigenPerformSellerVerificationViewModel> {
  // Read again on every get(), so each view model receives whatever handle the provider returns at
  // that moment.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public P2PLegacyKleinanzeigenPerformSellerVerificationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public P2PLegacyKleinanzeigenPerformSellerVerificationViewModel get() {
    // Nothing is cached here: every call builds a new view model, so keeping one instance alive is
    // left to the component that owns this factory.
    return newInstance(savedStateHandleProvider.get());
  }

  public static P2PLegacyKleinanzeigenPerformSellerVerificationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new P2PLegacyKleinanzeigenPerformSellerVerificationViewModel_Factory(savedStateHandleProvider);
  }

  // Static, so code that already holds a SavedStateHandle can construct the view model without a
  // provider or factory object.
  public static P2PLegacyKleinanzeigenPerformSellerVerificationViewModel newInstance(
      SavedStateHandle savedStateHandle) {
    return new P2PLegacyKleinanzeigenPerformSellerVerificationViewModel(savedStateHandle);
  }
}
