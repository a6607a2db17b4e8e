/*
 * Builds the dispute view model for Dagger. get() pulls a SavedStateHandle from the held provider
 * and passes it to newInstance, which calls the view model's one-argument constructor. create()
 * wraps a provider in a new factory. newInstance also lets callers build the view model straight
 * from a handle they already hold.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showdispute.vm;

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
public final class P2PLegacyKleinanzeigenShowDisputeViewModel_Factory implements Factory<P2PLegacyKleinanzeigenShowDisputeViewModel> {
  // Queried once per get() call, so each view model receives whatever handle the provider yields
  // at that moment rather than one captured when the factory was built.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public P2PLegacyKleinanzeigenShowDisputeViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public P2PLegacyKleinanzeigenShowDisputeViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static P2PLegacyKleinanzeigenShowDisputeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new P2PLegacyKleinanzeigenShowDisputeViewModel_Factory(savedStateHandleProvider);
  }

  public static P2PLegacyKleinanzeigenShowDisputeViewModel newInstance(
      SavedStateHandle savedStateHandle) {
    return new P2PLegacyKleinanzeigenShowDisputeViewModel(savedStateHandle);
  }
}
