/*
 * Supplies SoldaRioPayoutViewModel instances to Dagger from a single SavedStateHandle provider;
 * create() wraps the provider, and get() reads it and calls newInstance.
 */
package fr.ixvator.features.cyvaza.ui.payout.soldario;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope, so each get() builds a new SoldaRioPayoutViewModel from the current
 * SavedStateHandle.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SoldaRioPayoutViewModel_Factory implements Factory<SoldaRioPayoutViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public SoldaRioPayoutViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public SoldaRioPayoutViewModel get() {
    // The handle is fetched from the provider on every call rather than cached in the factory.
    return newInstance(handleProvider.get());
  }

  public static SoldaRioPayoutViewModel_Factory create(Provider<SavedStateHandle> handleProvider) {
    return new SoldaRioPayoutViewModel_Factory(handleProvider);
  }

  /**
   * Builds the view model from a handle already in hand, without going through a provider.
   */
  public static SoldaRioPayoutViewModel newInstance(SavedStateHandle handle) {
    return new SoldaRioPayoutViewModel(handle);
  }
}
