/*
 * Builds AdMediaViewModel from a SavedStateHandle and an AdMediaTracker. The factory stores both
 * providers. get draws one value from each and passes them to newInstance, which calls the
 * constructor with the handle first and the tracker second. create is a static shortcut for the
 * constructor.
 */
package fr.ixvator.libraries.adviewshared.media.activities;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.adviewshared.media.tracking.AdMediaTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdMediaViewModel_Factory implements Factory<AdMediaViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AdMediaTracker> adMediaTrackerProvider;

  public AdMediaViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdMediaTracker> adMediaTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.adMediaTrackerProvider = adMediaTrackerProvider;
  }

  @Override
  public AdMediaViewModel get() {
    // Each get constructs a new view model and keeps no reference to it, so any reuse must come
    // from the providers or from the caller.
    return newInstance(savedStateHandleProvider.get(), adMediaTrackerProvider.get());
  }

  public static AdMediaViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdMediaTracker> adMediaTrackerProvider) {
    return new AdMediaViewModel_Factory(savedStateHandleProvider, adMediaTrackerProvider);
  }

  public static AdMediaViewModel newInstance(SavedStateHandle savedStateHandle,
      AdMediaTracker adMediaTracker) {
    return new AdMediaViewModel(savedStateHandle, adMediaTracker);
  }
}
