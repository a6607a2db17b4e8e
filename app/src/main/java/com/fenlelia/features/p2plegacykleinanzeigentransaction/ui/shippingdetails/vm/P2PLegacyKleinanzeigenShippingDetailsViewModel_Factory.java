/*
 * Creates the shipping-details view model on Dagger's behalf. A SavedStateHandle provider is
 * stored at construction. get() fetches a handle from it and hands it to newInstance, which
 * invokes the view model constructor. create() is the static way to build the factory from a
 * provider.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.shippingdetails.vm;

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
public final class P2PLegacyKleinanzeigenShippingDetailsViewModel_Factory implements Factory<P2PLegacyKleinanzeigenShippingDetailsViewModel> {
  // Queried once per get() call, not at construction, so the handle is resolved late.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public P2PLegacyKleinanzeigenShippingDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public P2PLegacyKleinanzeigenShippingDetailsViewModel get() {
    // Every call yields a separate view model; reuse across calls depends on the enclosing
    // component, not on this factory.
    return newInstance(savedStateHandleProvider.get());
  }

  public static P2PLegacyKleinanzeigenShippingDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new P2PLegacyKleinanzeigenShippingDetailsViewModel_Factory(savedStateHandleProvider);
  }

  // Static constructor wrapper for callers that already have a handle and need no provider.
  public static P2PLegacyKleinanzeigenShippingDetailsViewModel newInstance(
      SavedStateHandle savedStateHandle) {
    return new P2PLegacyKleinanzeigenShippingDetailsViewModel(savedStateHandle);
  }
}
