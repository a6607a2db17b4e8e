/*
 * Produces the shipping-address view model for Dagger by reading a SavedStateHandle from its
 * provider in get() and handing it to newInstance, which invokes the view model's single-argument
 * constructor. The static create() builds a factory around a provider. newInstance can be used
 * when a handle is already in hand, bypassing the provider entirely.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showshippingaddress.vm;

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
    "KotlinInternalInJava"
})
public final class P2PLegacyKleinanzeigenShowShippingAddressViewModel_Factory implements Factory<P2PLegacyKleinanzeigenShowShippingAddressViewModel> {
  // Held rather than resolved up front; each get() asks it for a handle, so repeated get() calls
  // can yield view models with different handles.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public P2PLegacyKleinanzeigenShowShippingAddressViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public P2PLegacyKleinanzeigenShowShippingAddressViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static P2PLegacyKleinanzeigenShowShippingAddressViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new P2PLegacyKleinanzeigenShowShippingAddressViewModel_Factory(savedStateHandleProvider);
  }

  public static P2PLegacyKleinanzeigenShowShippingAddressViewModel newInstance(
      SavedStateHandle savedStateHandle) {
    return new P2PLegacyKleinanzeigenShowShippingAddressViewModel(savedStateHandle);
  }
}
