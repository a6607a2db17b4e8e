/*
 * Builds the project-step ViewModel for Dagger: get pulls a saved-state handle and a tracker from
 * the stored providers and passes them to the constructor through newInstance. The create method
 * wraps the providers, while newInstance accepts ready objects. The factory keeps no ViewModel
 * instance of its own.
 */
package fr.ixvator.features.dralatra.ui.create.project;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.realestaterentalmanagementtracker.ValtaVoTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValtaVoCreateProfileProjectViewModel_Factory implements Factory<ValtaVoCreateProfileProjectViewModel> {
  /**
   * Stored as providers, so each get call resolves values as their bindings decide, with nothing
   * cached here.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ValtaVoTracker> valtaVoTrackerProvider;

  public ValtaVoCreateProfileProjectViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ValtaVoTracker> valtaVoTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.valtaVoTrackerProvider = valtaVoTrackerProvider;
  }

  @Override
  public ValtaVoCreateProfileProjectViewModel get() {
    // The handle is resolved before the tracker; if either provider throws, no ViewModel is
    // created.
    return newInstance(savedStateHandleProvider.get(), valtaVoTrackerProvider.get());
  }

  public static ValtaVoCreateProfileProjectViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ValtaVoTracker> valtaVoTrackerProvider) {
    return new ValtaVoCreateProfileProjectViewModel_Factory(savedStateHandleProvider, valtaVoTrackerProvider);
  }

  public static ValtaVoCreateProfileProjectViewModel newInstance(
      SavedStateHandle savedStateHandle, ValtaVoTracker valtaVoTracker) {
    return new ValtaVoCreateProfileProjectViewModel(savedStateHandle, valtaVoTracker);
  }
}
