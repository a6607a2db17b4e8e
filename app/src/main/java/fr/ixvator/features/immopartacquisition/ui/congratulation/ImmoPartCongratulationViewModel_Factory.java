/*
 * Builds ImmoPartCongratulationViewModel from three providers. create stores the providers, get
 * asks each one for a value and passes the values to newInstance in constructor order, and
 * newInstance builds the view model directly from values already in hand.
 */
package fr.ixvator.features.immopartacquisition.ui.congratulation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.immopartacquisition.tracking.ImmoPartAcquisitionTracker;
import fr.ixvator.usecases.immopartsimilarad.GetImmoPartUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImmoPartCongratulationViewModel_Factory implements Factory<ImmoPartCongratulationViewModel> {
  /**
   * The providers are stored rather than their values, so each get call asks them again and
   * follows whatever scoping they apply.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ImmoPartAcquisitionTracker> trackerProvider;

  public final Provider<GetImmoPartUserUseCase> getImmoPartUserUseCaseProvider;

  public ImmoPartCongratulationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ImmoPartAcquisitionTracker> trackerProvider,
      Provider<GetImmoPartUserUseCase> getImmoPartUserUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.trackerProvider = trackerProvider;
    this.getImmoPartUserUseCaseProvider = getImmoPartUserUseCaseProvider;
  }

  @Override
  public ImmoPartCongratulationViewModel get() {
    // The values are fetched left to right as savedStateHandle, tracker and use case, which
    // matches the argument order of newInstance and of the view model constructor.
    return newInstance(savedStateHandleProvider.get(), trackerProvider.get(), getImmoPartUserUseCaseProvider.get());
  }

  public static ImmoPartCongratulationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ImmoPartAcquisitionTracker> trackerProvider,
      Provider<GetImmoPartUserUseCase> getImmoPartUserUseCaseProvider) {
    return new ImmoPartCongratulationViewModel_Factory(savedStateHandleProvider, trackerProvider, getImmoPartUserUseCaseProvider);
  }

  /**
   * Can be called without a factory instance, for example when all three dependencies are already
   * available.
   */
  public static ImmoPartCongratulationViewModel newInstance(SavedStateHandle savedStateHandle,
      ImmoPartAcquisitionTracker tracker, GetImmoPartUserUseCase getImmoPartUserUseCase) {
    return new ImmoPartCongratulationViewModel(savedStateHandle, tracker, getImmoPartUserUseCase);
  }
}
