package fr.ixvator.features.inappupdate.ui.forceupdate;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.inappupdate.tracking.ForceUpdateTracker;
import fr.ixvator.libraries.inappupdate.usecases.GetDeprecationReasonUseCase;

import javax.inject.Provider;

/**
 * Creates ForceUpdateViewModel from three providers, including the saved state handle that Hilt
 * supplies for each view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForceUpdateViewModel_Factory implements Factory<ForceUpdateViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ForceUpdateTracker> trackerProvider;

  public final Provider<GetDeprecationReasonUseCase> getDeprecationReasonProvider;

  public ForceUpdateViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ForceUpdateTracker> trackerProvider,
      Provider<GetDeprecationReasonUseCase> getDeprecationReasonProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.trackerProvider = trackerProvider;
    this.getDeprecationReasonProvider = getDeprecationReasonProvider;
  }

  @Override
  public ForceUpdateViewModel get() {
    // Dependencies are fetched per get call in the order handle, tracker, deprecation-reason use
    // case.
    return newInstance(savedStateHandleProvider.get(), trackerProvider.get(), getDeprecationReasonProvider.get());
  }

  public static ForceUpdateViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ForceUpdateTracker> trackerProvider,
      Provider<GetDeprecationReasonUseCase> getDeprecationReasonProvider) {
    return new ForceUpdateViewModel_Factory(savedStateHandleProvider, trackerProvider, getDeprecationReasonProvider);
  }

  /**
   * Argument order must match the view model constructor exactly.
   */
  public static ForceUpdateViewModel newInstance(SavedStateHandle savedStateHandle,
      ForceUpdateTracker tracker, GetDeprecationReasonUseCase getDeprecationReason) {
    return new ForceUpdateViewModel(savedStateHandle, tracker, getDeprecationReason);
  }
}
