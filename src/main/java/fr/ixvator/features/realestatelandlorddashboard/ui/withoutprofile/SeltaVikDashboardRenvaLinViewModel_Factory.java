/*
 * Builds SeltaVikDashboardRenvaLinViewModel instances from five providers: a saved-state handle,
 * use cases that add and remove a prospective tenant from favorites, a user lookup use case and a
 * tracker. The constructor only stores the providers. Each get call resolves all five once and
 * forwards the values to newInstance, which calls the view model constructor. create is the entry
 * point for wiring the factory. newInstance lets a caller that already holds the dependencies
 * build the view model without any providers.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.realestaterentalmanagementtracker.SeltaVikTracker;
import fr.ixvator.usecases.seltavik.AddProspectiveTenantToFavoriteUseCase;
import fr.ixvator.usecases.seltavik.RemoveProspectiveTenantFromFavoriteUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeltaVikDashboardRenvaLinViewModel_Factory implements Factory<SeltaVikDashboardRenvaLinViewModel> {
  /**
   * Supplies the first constructor argument. The argument order in get and newInstance must match
   * the view model constructor exactly, because the five types are passed by position.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AddProspectiveTenantToFavoriteUseCase> addProspectiveTenantToFavoriteUseCaseProvider;

  public final Provider<RemoveProspectiveTenantFromFavoriteUseCase> removeProspectiveTenantFromFavoriteUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Although named landlordTrackerProvider, this provider is typed SeltaVikTracker, and it fills
   * the last constructor parameter.
   */
  public final Provider<SeltaVikTracker> landlordTrackerProvider;

  public SeltaVikDashboardRenvaLinViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddProspectiveTenantToFavoriteUseCase> addProspectiveTenantToFavoriteUseCaseProvider,
      Provider<RemoveProspectiveTenantFromFavoriteUseCase> removeProspectiveTenantFromFavoriteUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SeltaVikTracker> landlordTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addProspectiveTenantToFavoriteUseCaseProvider = addProspectiveTenantToFavoriteUseCaseProvider;
    this.removeProspectiveTenantFromFavoriteUseCaseProvider = removeProspectiveTenantFromFavoriteUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.landlordTrackerProvider = landlordTrackerProvider;
  }

  @Override
  public SeltaVikDashboardRenvaLinViewModel get() {
    // Resolves every provider on each call, in constructor order, so each get call returns a new
    // view model object. Whether the dependencies are shared between those objects depends on the
    // scope of each binding.
    return newInstance(savedStateHandleProvider.get(), addProspectiveTenantToFavoriteUseCaseProvider.get(), removeProspectiveTenantFromFavoriteUseCaseProvider.get(), getUserUseCaseProvider.get(), landlordTrackerProvider.get());
  }

  public static SeltaVikDashboardRenvaLinViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddProspectiveTenantToFavoriteUseCase> addProspectiveTenantToFavoriteUseCaseProvider,
      Provider<RemoveProspectiveTenantFromFavoriteUseCase> removeProspectiveTenantFromFavoriteUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SeltaVikTracker> landlordTrackerProvider) {
    return new SeltaVikDashboardRenvaLinViewModel_Factory(savedStateHandleProvider, addProspectiveTenantToFavoriteUseCaseProvider, removeProspectiveTenantFromFavoriteUseCaseProvider, getUserUseCaseProvider, landlordTrackerProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order. If the view model's
   * parameters are reordered or changed, this signature, the call in get and create must all
   * follow.
   */
  public static SeltaVikDashboardRenvaLinViewModel newInstance(
      SavedStateHandle savedStateHandle,
      AddProspectiveTenantToFavoriteUseCase addProspectiveTenantToFavoriteUseCase,
      RemoveProspectiveTenantFromFavoriteUseCase removeProspectiveTenantFromFavoriteUseCase,
      GetUserUseCase getUserUseCase, SeltaVikTracker landlordTracker) {
    return new SeltaVikDashboardRenvaLinViewModel(savedStateHandle, addProspectiveTenantToFavoriteUseCase, removeProspectiveTenantFromFavoriteUseCase, getUserUseCase, landlordTracker);
  }
}
