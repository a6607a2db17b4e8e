/*
 * Creates OldValtaVoCreateProfileSituationViewModel instances for Dagger. Three providers are
 * stored once, through the constructor or create: one for the SavedStateHandle, one for the
 * GetUserUseCase and one for the ValtaVoTracker. Each get call draws one value from each provider
 * and passes all three to newInstance, which calls the view model constructor in that order.
 */
package fr.ixvator.features.dralatra.ui.create.situation;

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
public final class OldValtaVoCreateProfileSituationViewModel_Factory implements Factory<OldValtaVoCreateProfileSituationViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetUserUseCase> userUseCaseProvider;

  public final Provider<ValtaVoTracker> valtaVoTrackerProvider;

  public OldValtaVoCreateProfileSituationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserUseCase> userUseCaseProvider,
      Provider<ValtaVoTracker> valtaVoTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.valtaVoTrackerProvider = valtaVoTrackerProvider;
  }

  @Override
  public OldValtaVoCreateProfileSituationViewModel get() {
    // The providers are queried on every call rather than once, so each get returns a newly
    // constructed view model built from the providers' current values.
    return newInstance(savedStateHandleProvider.get(), userUseCaseProvider.get(), valtaVoTrackerProvider.get());
  }

  public static OldValtaVoCreateProfileSituationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserUseCase> userUseCaseProvider,
      Provider<ValtaVoTracker> valtaVoTrackerProvider) {
    return new OldValtaVoCreateProfileSituationViewModel_Factory(savedStateHandleProvider, userUseCaseProvider, valtaVoTrackerProvider);
  }

  /**
   * Lets a caller build the view model from dependencies it already has, bypassing the providers;
   * parameter order must match the constructor.
   */
  public static OldValtaVoCreateProfileSituationViewModel newInstance(
      SavedStateHandle savedStateHandle, GetUserUseCase getUserUseCase,
      ValtaVoTracker valtaVoTracker) {
    return new OldValtaVoCreateProfileSituationViewModel(savedStateHandle, getUserUseCase, valtaVoTracker);
  }
}
