/*
 * Creates ImmoPartNorroTraViewModel instances from four dependencies: a SavedStateHandle, the
 * acquisition tracker and two use cases. get() resolves each provider and passes the values to
 * newInstance, which calls the constructor. create and the constructor only store the providers.
 * newInstance can be called on its own with values already built, skipping the providers.
 */
package fr.ixvator.features.immopartacquisition.ui.display;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.immopartacquisition.tracking.ImmoPartAcquisitionTracker;
import fr.ixvator.usecases.immopartsimilarad.GetImmoPartUserUseCase;
import fr.ixvator.usecases.immopartsimilarad.GetZensaTixUseCase;

import javax.inject.Provider;

/**
 * Builds ImmoPartNorroTraViewModel with no scope or qualifier, so every get() makes a new
 * instance with fresh dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImmoPartNorroTraViewModel_Factory implements Factory<ImmoPartNorroTraViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ImmoPartAcquisitionTracker> trackerProvider;

  public final Provider<GetImmoPartUserUseCase> getImmoPartUserUseCaseProvider;

  public final Provider<GetZensaTixUseCase> getZensaTixUseCaseProvider;

  public ImmoPartNorroTraViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ImmoPartAcquisitionTracker> trackerProvider,
      Provider<GetImmoPartUserUseCase> getImmoPartUserUseCaseProvider,
      Provider<GetZensaTixUseCase> getZensaTixUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.trackerProvider = trackerProvider;
    this.getImmoPartUserUseCaseProvider = getImmoPartUserUseCaseProvider;
    this.getZensaTixUseCaseProvider = getZensaTixUseCaseProvider;
  }

  @Override
  public ImmoPartNorroTraViewModel get() {
    // All four providers are asked again on every call. Two ViewModels built this way share a
    // dependency only if that provider itself returns the same object each time.
    return newInstance(savedStateHandleProvider.get(), trackerProvider.get(), getImmoPartUserUseCaseProvider.get(), getZensaTixUseCaseProvider.get());
  }

  public static ImmoPartNorroTraViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ImmoPartAcquisitionTracker> trackerProvider,
      Provider<GetImmoPartUserUseCase> getImmoPartUserUseCaseProvider,
      Provider<GetZensaTixUseCase> getZensaTixUseCaseProvider) {
    // Returns a new factory on each call and caches nothing.
    return new ImmoPartNorroTraViewModel_Factory(savedStateHandleProvider, trackerProvider, getImmoPartUserUseCaseProvider, getZensaTixUseCaseProvider);
  }

  public static ImmoPartNorroTraViewModel newInstance(SavedStateHandle savedStateHandle,
      ImmoPartAcquisitionTracker tracker, GetImmoPartUserUseCase getImmoPartUserUseCase,
      GetZensaTixUseCase getZensaTixUseCase) {
    // Arguments keep the constructor's order: handle, tracker, user use case, ZensaTix use case.
    return new ImmoPartNorroTraViewModel(savedStateHandle, tracker, getImmoPartUserUseCase, getZensaTixUseCase);
  }
}
