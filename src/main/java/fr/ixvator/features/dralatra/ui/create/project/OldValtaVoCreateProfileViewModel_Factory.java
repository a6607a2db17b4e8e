/*
 * Builds OldValtaVoCreateProfileViewModel instances for Dagger from three providers: a
 * SavedStateHandle, a GetUserUseCase and a ValtaVoTracker. The providers are passed in once,
 * through create or the constructor, and kept in fields. Each get call then takes one value from
 * every provider and hands them to newInstance in the order the view model constructor expects.
 */
package fr.ixvator.features.dralatra.ui.create.project;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.realestaterentalmanagementtracker.ValtaVoTracker;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OldValtaVoCreateProfileViewModel_Factory implements Factory<OldValtaVoCreateProfileViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetUserUseCase> userUseCaseProvider;

  public final Provider<ValtaVoTracker> valtaVoTrackerProvider;

  public OldValtaVoCreateProfileViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserUseCase> userUseCaseProvider,
      Provider<ValtaVoTracker> valtaVoTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.valtaVoTrackerProvider = valtaVoTrackerProvider;
  }

  @Override
  public OldValtaVoCreateProfileViewModel get() {
    // Providers are read when get runs, not when the factory is built, so every call constructs a
    // separate view model from whatever the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), userUseCaseProvider.get(), valtaVoTrackerProvider.get());
  }

  public static OldValtaVoCreateProfileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserUseCase> userUseCaseProvider,
      Provider<ValtaVoTracker> valtaVoTrackerProvider) {
    return new OldValtaVoCreateProfileViewModel_Factory(savedStateHandleProvider, userUseCaseProvider, valtaVoTrackerProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds, without any providers;
   * the argument order mirrors the view model constructor.
   */
  public static OldValtaVoCreateProfileViewModel newInstance(
      SavedStateHandle savedStateHandle, GetUserUseCase getUserUseCase,
      ValtaVoTracker valtaVoTracker) {
    return new OldValtaVoCreateProfileViewModel(savedStateHandle, getUserUseCase, valtaVoTracker);
  }
}
