/*
 * Builds the preview ViewModel for Dagger: get pulls one saved-state handle, one tenant-profile
 * posting use case and one tracker from the stored providers, then passes them to the ViewModel
 * constructor through newInstance. The create method wraps the three providers, and newInstance
 * can also be called directly with ready objects. Scoping and lifetime are left to the providers,
 * and the factory itself keeps no ViewModel instance.
 */
package fr.ixvator.features.dralatra.ui.create.preview;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.realestaterentalmanagementtracker.ValtaVoTracker;
import fr.ixvator.usecases.valtavo.PostTenantProfileUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValtaVoCreateProfilePreviewViewModel_Factory implements Factory<ValtaVoCreateProfilePreviewViewModel> {
  /**
   * Providers are held rather than their values, so each get call resolves its dependencies as
   * their own bindings decide.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PostTenantProfileUseCase> postTenantProfileUseCaseProvider;

  public final Provider<ValtaVoTracker> valtaVoTrackerProvider;

  public ValtaVoCreateProfilePreviewViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PostTenantProfileUseCase> postTenantProfileUseCaseProvider,
      Provider<ValtaVoTracker> valtaVoTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.postTenantProfileUseCaseProvider = postTenantProfileUseCaseProvider;
    this.valtaVoTrackerProvider = valtaVoTrackerProvider;
  }

  @Override
  public ValtaVoCreateProfilePreviewViewModel get() {
    // Arguments are resolved in constructor order, and a provider that throws aborts creation with
    // no ViewModel built.
    return newInstance(savedStateHandleProvider.get(), postTenantProfileUseCaseProvider.get(), valtaVoTrackerProvider.get());
  }

  public static ValtaVoCreateProfilePreviewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PostTenantProfileUseCase> postTenantProfileUseCaseProvider,
      Provider<ValtaVoTracker> valtaVoTrackerProvider) {
    return new ValtaVoCreateProfilePreviewViewModel_Factory(savedStateHandleProvider, postTenantProfileUseCaseProvider, valtaVoTrackerProvider);
  }

  public static ValtaVoCreateProfilePreviewViewModel newInstance(
      SavedStateHandle savedStateHandle, PostTenantProfileUseCase postTenantProfileUseCase,
      ValtaVoTracker valtaVoTracker) {
    return new ValtaVoCreateProfilePreviewViewModel(savedStateHandle, postTenantProfileUseCase, valtaVoTracker);
  }
}
