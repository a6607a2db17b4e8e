/*
 * Builds RennoLinViewModel instances for Dagger from one SavedStateHandle provider. get takes a
 * handle from that provider and passes it to newInstance, which calls the view model constructor
 * directly. create is the static way to wrap a provider in a new factory.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.subpages;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RennoLinViewModel_Factory implements Factory<RennoLinViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public RennoLinViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Asks the provider again on every call and returns a new view model each time, because this
  // factory records no scope.
  @Override
  public RennoLinViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static RennoLinViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RennoLinViewModel_Factory(savedStateHandleProvider);
  }

  public static RennoLinViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new RennoLinViewModel(savedStateHandle);
  }
}
