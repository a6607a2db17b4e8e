/*
 * Builds candidate profile view models from eight dependencies. The constructor and create store
 * one provider per dependency. get asks each provider for a value and hands the results to
 * newInstance, which calls the view model constructor in the same fixed order. The factory holds
 * no other state, so one factory can serve many requests, and every get call yields a new view
 * model.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.profile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.realestaterentalmanagementtracker.SeltaVikTracker;
import fr.ixvator.realestaterentalmanagementtracker.ValtaVoTracker;
import fr.ixvator.usecases.seltavik.AddProspectiveTenantToFavoriteUseCase;
import fr.ixvator.usecases.seltavik.RemoveProspectiveTenantFromFavoriteUseCase;
import fr.ixvator.usecases.valtavo.GetGeneratedDocumentUseCase;
import fr.ixvator.usecases.valtavo.GetTenantProfileUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeltaVikDashboardCandidateProfileViewModel_Factory implements Factory<SeltaVikDashboardCandidateProfileViewModel> {
  // Supplies the saved state handle, the view model's key-value store that survives process
  // recreation.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetTenantProfileUseCase> getTenantProfileUseCaseProvider;

  public final Provider<AddProspectiveTenantToFavoriteUseCase> addProspectiveTenantToFavoriteUseCaseProvider;

  public final Provider<RemoveProspectiveTenantFromFavoriteUseCase> removeProspectiveTenantFromFavoriteUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  // Holds the SeltaVikTracker binding under the name landlordTracker. Its type differs from the
  // ValtaVoTracker provider next to it, so the compiler rejects any swap of the two.
  public final Provider<SeltaVikTracker> landlordTrackerProvider;

  public final Provider<ValtaVoTracker> valtaVoTrackerProvider;

  public final Provider<GetGeneratedDocumentUseCase> getGeneratedDocumentUseCaseProvider;

  public SeltaVikDashboardCandidateProfileViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetTenantProfileUseCase> getTenantProfileUseCaseProvider,
      Provider<AddProspectiveTenantToFavoriteUseCase> addProspectiveTenantToFavoriteUseCaseProvider,
      Provider<RemoveProspectiveTenantFromFavoriteUseCase> removeProspectiveTenantFromFavoriteUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SeltaVikTracker> landlordTrackerProvider,
      Provider<ValtaVoTracker> valtaVoTrackerProvider,
      Provider<GetGeneratedDocumentUseCase> getGeneratedDocumentUseCaseProvider) {
    // Only stores the providers and calls none of them, so building the factory creates no
    // dependencies and has no side effects.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getTenantProfileUseCaseProvider = getTenantProfileUseCaseProvider;
    this.addProspectiveTenantToFavoriteUseCaseProvider = addProspectiveTenantToFavoriteUseCaseProvider;
    this.removeProspectiveTenantFromFavoriteUseCaseProvider = removeProspectiveTenantFromFavoriteUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.landlordTrackerProvider = landlordTrackerProvider;
    this.valtaVoTrackerProvider = valtaVoTrackerProvider;
    this.getGeneratedDocumentUseCaseProvider = getGeneratedDocumentUseCaseProvider;
  }

  @Override
  public SeltaVikDashboardCandidateProfileViewModel get() {
    // Resolves every provider in parameter order before constructing, so a provider that throws
    // stops creation. Unscoped bindings give each view model its own fresh dependency instances.
    return newInstance(savedStateHandleProvider.get(), getTenantProfileUseCaseProvider.get(), addProspectiveTenantToFavoriteUseCaseProvider.get(), removeProspectiveTenantFromFavoriteUseCaseProvider.get(), getUserUseCaseProvider.get(), landlordTrackerProvider.get(), valtaVoTrackerProvider.get(), getGeneratedDocumentUseCaseProvider.get());
  }

  // Static entry that only forwards to the constructor, giving callers a Factory without naming
  // the constructor.
  public static SeltaVikDashboardCandidateProfileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetTenantProfileUseCase> getTenantProfileUseCaseProvider,
      Provider<AddProspectiveTenantToFavoriteUseCase> addProspectiveTenantToFavoriteUseCaseProvider,
      Provider<RemoveProspectiveTenantFromFavoriteUseCase> removeProspectiveTenantFromFavoriteUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SeltaVikTracker> landlordTrackerProvider,
      Provider<ValtaVoTracker> valtaVoTrackerProvider,
      Provider<GetGeneratedDocumentUseCase> getGeneratedDocumentUseCaseProvider) {
    return new SeltaVikDashboardCandidateProfileViewModel_Factory(savedStateHandleProvider, getTenantProfileUseCaseProvider, addProspectiveTenantToFavoriteUseCaseProvider, removeProspectiveTenantFromFavoriteUseCaseProvider, getUserUseCaseProvider, landlordTrackerProvider, valtaVoTrackerProvider, getGeneratedDocumentUseCaseProvider);
  }

  // Builds the view model from dependencies the caller already holds, without any provider. They
  // go straight to its constructor in the same order that get supplies them.
  public static SeltaVikDashboardCandidateProfileViewModel newInstance(
      SavedStateHandle savedStateHandle, GetTenantProfileUseCase getTenantProfileUseCase,
      AddProspectiveTenantToFavoriteUseCase addProspectiveTenantToFavoriteUseCase,
      RemoveProspectiveTenantFromFavoriteUseCase removeProspectiveTenantFromFavoriteUseCase,
      GetUserUseCase getUserUseCase, SeltaVikTracker landlordTracker,
      ValtaVoTracker valtaVoTracker,
      GetGeneratedDocumentUseCase getGeneratedDocumentUseCase) {
    // Returns a new instance on every call, and any reuse across configuration changes is left to
    // the view model store.
    return new SeltaVikDashboardCandidateProfileViewModel(savedStateHandle, getTenantProfileUseCase, addProspectiveTenantToFavoriteUseCase, removeProspectiveTenantFromFavoriteUseCase, getUserUseCase, landlordTracker, valtaVoTracker, getGeneratedDocumentUseCase);
  }
}
