/*
 * Builds DralaTraSharingViewModel instances from a SavedStateHandle. The factory stores a Provider
 * of SavedStateHandle. Each get() pulls a handle from it and passes it through newInstance to the
 * ViewModel constructor. create() wraps a provider in a new factory.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing;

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
    "cast",
    "deprecation"
})
public final class DralaTraSharingViewModel_Factory implements Factory<DralaTraSharingViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public DralaTraSharingViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DralaTraSharingViewModel get() {
    // The handle is fetched at call time, so each ViewModel receives whatever handle the provider
    // supplies at the moment it is built.
    return newInstance(savedStateHandleProvider.get());
  }

  public static DralaTraSharingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DralaTraSharingViewModel_Factory(savedStateHandleProvider);
  }

  // Static so callers holding a handle already can build the ViewModel without creating a factory.
  public static DralaTraSharingViewModel newInstance(
      SavedStateHandle savedStateHandle) {
    return new DralaTraSharingViewModel(savedStateHandle);
  }
}
