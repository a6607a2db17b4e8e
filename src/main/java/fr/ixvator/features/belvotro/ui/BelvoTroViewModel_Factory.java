/*
 * Creates BelvoTroViewModel objects from a SavedStateHandle, a GetAdCountUseCase and a
 * BelvoTroTracker. Each dependency arrives as a provider held in a field, and get resolves all
 * three and forwards them to newInstance, which runs the ViewModel constructor. The Binds entry in
 * BelvoTroViewModel_HiltModules maps the ViewModel class to instances built this way.
 */
package fr.ixvator.features.belvotro.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.belvotro.tracking.BelvoTroTracker;
import fr.ixvator.usecases.searchadcount.GetAdCountUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BelvoTroViewModel_Factory implements Factory<BelvoTroViewModel> {
  // The handle is resolved on every get call. Each ViewModel therefore receives whatever
  // SavedStateHandle the provider supplies at that moment, not one fixed when the factory was
  // created.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetAdCountUseCase> getAdCountUseCaseProvider;

  public final Provider<BelvoTroTracker> belvoTroTrackerProvider;

  public BelvoTroViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetAdCountUseCase> getAdCountUseCaseProvider,
      Provider<BelvoTroTracker> belvoTroTrackerProvider) {
    this.handleProvider = handleProvider;
    this.getAdCountUseCaseProvider = getAdCountUseCaseProvider;
    this.belvoTroTrackerProvider = belvoTroTrackerProvider;
  }

  @Override
  public BelvoTroViewModel get() {
    return newInstance(handleProvider.get(), getAdCountUseCaseProvider.get(), belvoTroTrackerProvider.get());
  }

  public static BelvoTroViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<GetAdCountUseCase> getAdCountUseCaseProvider,
      Provider<BelvoTroTracker> belvoTroTrackerProvider) {
    return new BelvoTroViewModel_Factory(handleProvider, getAdCountUseCaseProvider, belvoTroTrackerProvider);
  }

  public static BelvoTroViewModel newInstance(SavedStateHandle handle,
      GetAdCountUseCase getAdCountUseCase, BelvoTroTracker belvoTroTracker) {
    return new BelvoTroViewModel(handle, getAdCountUseCase, belvoTroTracker);
  }
}
