/*
 * Builds DralaTraErrorViewModel objects for Dagger from a single SavedStateHandle provider. get
 * asks the provider for a handle and passes it to the static newInstance. create and the
 * constructor only store the provider.
 */
package fr.ixvator.features.dralatra.ui.error;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DralaTraErrorViewModel_Factory implements Factory<DralaTraErrorViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public DralaTraErrorViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DralaTraErrorViewModel get() {
    // The provider is queried on every call, so each view model built here gets the handle current
    // at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static DralaTraErrorViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DralaTraErrorViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static so that callers holding a handle already can build the view model without a factory
   * instance.
   */
  public static DralaTraErrorViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new DralaTraErrorViewModel(savedStateHandle);
  }
}
