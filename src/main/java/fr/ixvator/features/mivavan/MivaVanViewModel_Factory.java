/*
 * Builds MivaVanViewModel from a SavedStateHandle, the GetMivaVanUseCase, the online store use
 * case and a MivaVanTracker. get resolves each provider once per call, in constructor order, and
 * passes the results to newInstance, which calls the constructor directly; create only stores the
 * providers.
 */
package fr.ixvator.features.mivavan;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.domains.followprofile.GetMivaVanUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.mivavan.tracking.MivaVanTracker;
import fr.ixvator.usecases.getonlinestore.GetOnlineStoreUseCase;

import javax.inject.Provider;

/**
 * The scope marker is empty, so every get produces a separate view model and any reuse happens
 * outside this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MivaVanViewModel_Factory implements Factory<MivaVanViewModel> {
  /**
   * Providers are held instead of values, so nothing is resolved when the factory is built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetMivaVanUseCase> getMivaVanUseCaseProvider;

  public final Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider;

  public final Provider<MivaVanTracker> trackerProvider;

  public MivaVanViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetMivaVanUseCase> getMivaVanUseCaseProvider,
      Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider,
      Provider<MivaVanTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getMivaVanUseCaseProvider = getMivaVanUseCaseProvider;
    this.getOnlineStoreUseCaseProvider = getOnlineStoreUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MivaVanViewModel get() {
    // If one provider throws, the providers after it in this argument list are never asked.
    return newInstance(savedStateHandleProvider.get(), getMivaVanUseCaseProvider.get(), getOnlineStoreUseCaseProvider.get(), trackerProvider.get());
  }

  public static MivaVanViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetMivaVanUseCase> getMivaVanUseCaseProvider,
      Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider,
      Provider<MivaVanTracker> trackerProvider) {
    return new MivaVanViewModel_Factory(savedStateHandleProvider, getMivaVanUseCaseProvider, getOnlineStoreUseCaseProvider, trackerProvider);
  }

  /**
   * newInstance does not use the providers, so the caller must supply all four collaborators
   * already built.
   */
  public static MivaVanViewModel newInstance(SavedStateHandle savedStateHandle,
      GetMivaVanUseCase getMivaVanUseCase,
      GetOnlineStoreUseCase getOnlineStoreUseCase, MivaVanTracker tracker) {
    return new MivaVanViewModel(savedStateHandle, getMivaVanUseCase, getOnlineStoreUseCase, tracker);
  }
}
