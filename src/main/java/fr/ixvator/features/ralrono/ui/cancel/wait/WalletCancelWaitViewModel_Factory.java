/*
 * Builds WalletCancelWaitViewModel for Dagger from a single saved-state handle provider. The
 * constructor or create stores the provider. Each get fetches a handle from it and passes it to
 * newInstance, which calls the constructor, so every call returns a new ViewModel.
 */
package fr.ixvator.features.ralrono.ui.cancel.wait;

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
public final class WalletCancelWaitViewModel_Factory implements Factory<WalletCancelWaitViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public WalletCancelWaitViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public WalletCancelWaitViewModel get() {
    return newInstance(handleProvider.get());
  }

  public static WalletCancelWaitViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider) {
    return new WalletCancelWaitViewModel_Factory(handleProvider);
  }

  // Static, so a caller that already has a handle can build the ViewModel without a provider.
  public static WalletCancelWaitViewModel newInstance(SavedStateHandle handle) {
    return new WalletCancelWaitViewModel(handle);
  }
}
