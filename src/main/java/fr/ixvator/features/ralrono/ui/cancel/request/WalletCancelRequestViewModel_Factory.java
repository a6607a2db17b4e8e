/*
 * Builds WalletCancelRequestViewModel instances whose only dependency is a SavedStateHandle. The
 * factory stores the handle's provider. Each get() fetches a handle from that provider and passes
 * it to newInstance(), which runs the constructor. Nothing is cached, so every get() yields a new
 * view model.
 */
package fr.ixvator.features.ralrono.ui.cancel.request;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletCancelRequestViewModel_Factory implements Factory<WalletCancelRequestViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public WalletCancelRequestViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public WalletCancelRequestViewModel get() {
    return newInstance(handleProvider.get());
  }

  public static WalletCancelRequestViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider) {
    return new WalletCancelRequestViewModel_Factory(handleProvider);
  }

  public static WalletCancelRequestViewModel newInstance(SavedStateHandle handle) {
    return new WalletCancelRequestViewModel(handle);
  }
}
