/*
 * Builds SeltaVikDashboardListingViewModel for Dagger from ten dependencies: a SavedStateHandle,
 * seven seltavik use cases (fetch, favorite add and remove, filter, sort, read, plus
 * GetUserUseCase), a SeltaVikTracker and the visit-date saving use case. The constructor and
 * create() only store the ten providers. get() resolves each provider in a fixed order and passes
 * the results to newInstance(), which calls the ViewModel constructor. The argument order is the
 * same in the constructor, create(), get() and newInstance(), and it must match the ViewModel's
 * constructor. Adding or removing a ViewModel dependency means changing all four together.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.realestaterentalmanagementtracker.SeltaVikTracker;
import fr.ixvator.usecases.seltavik.AddProspectiveTenantToFavoriteUseCase;
import fr.ixvator.usecases.seltavik.FilterNorraVioUseCase;
import fr.ixvator.usecases.seltavik.GetLandlordNorraVioUseCase;
import fr.ixvator.usecases.seltavik.ReadProspectiveTenantUseCase;
import fr.ixvator.usecases.seltavik.RemoveProspectiveTenantFromFavoriteUseCase;
import fr.ixvator.usecases.seltavik.SortNorraVioUseCase;
import fr.ixvator.usecases.valtavo.SaveLandlordVisitDateUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeltaVikDashboardListingViewModel_Factory implements Factory<SeltaVikDashboardListingViewModel> {
  /**
   * In Hilt the SavedStateHandle comes from ViewModelComponent, so each ViewModel built here gets
   * its own handle carrying that screen's saved arguments and state.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetLandlordNorraVioUseCase> getLandlordNorraVioUseCaseProvider;

  public final Provider<AddProspectiveTenantToFavoriteUseCase> addProspectiveTenantToFavoriteUseCaseProvider;

  public final Provider<RemoveProspectiveTenantFromFavoriteUseCase> removeProspectiveTenantFromFavoriteUseCaseProvider;

  public final Provider<FilterNorraVioUseCase> filterNorraVioUseCaseProvider;

  public final Provider<SortNorraVioUseCase> sortNorraVioUseCaseProvider;

  public final Provider<ReadProspectiveTenantUseCase> readProspectiveTenantUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Held under the name landlordTracker but typed SeltaVikTracker. The same name is used as the
   * parameter in newInstance().
   */
  public final Provider<SeltaVikTracker> landlordTrackerProvider;

  public final Provider<SaveLandlordVisitDateUseCase> saveLandlordVisitDateUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called, so building this factory
   * creates none of the use cases.
   */
  public SeltaVikDashboardListingViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLandlordNorraVioUseCase> getLandlordNorraVioUseCaseProvider,
      Provider<AddProspectiveTenantToFavoriteUseCase> addProspectiveTenantToFavoriteUseCaseProvider,
      Provider<RemoveProspectiveTenantFromFavoriteUseCase> removeProspectiveTenantFromFavoriteUseCaseProvider,
      Provider<FilterNorraVioUseCase> filterNorraVioUseCaseProvider,
      Provider<SortNorraVioUseCase> sortNorraVioUseCaseProvider,
      Provider<ReadProspectiveTenantUseCase> readProspectiveTenantUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SeltaVikTracker> landlordTrackerProvider,
      Provider<SaveLandlordVisitDateUseCase> saveLandlordVisitDateUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getLandlordNorraVioUseCaseProvider = getLandlordNorraVioUseCaseProvider;
    this.addProspectiveTenantToFavoriteUseCaseProvider = addProspectiveTenantToFavoriteUseCaseProvider;
    this.removeProspectiveTenantFromFavoriteUseCaseProvider = removeProspectiveTenantFromFavoriteUseCaseProvider;
    this.filterNorraVioUseCaseProvider = filterNorraVioUseCaseProvider;
    this.sortNorraVioUseCaseProvider = sortNorraVioUseCaseProvider;
    this.readProspectiveTenantUseCaseProvider = readProspectiveTenantUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.landlordTrackerProvider = landlordTrackerProvider;
    this.saveLandlordVisitDateUseCaseProvider = saveLandlordVisitDateUseCaseProvider;
  }

  @Override
  public SeltaVikDashboardListingViewModel get() {
    // Every call resolves all ten providers and builds a new ViewModel. Unscoped dependencies are
    // therefore recreated per ViewModel, while scoped ones are shared. The providers are read left
    // to right, so if a provider throws, the ones after it are not touched and no ViewModel is
    // returned.
    return newInstance(savedStateHandleProvider.get(), getLandlordNorraVioUseCaseProvider.get(), addProspectiveTenantToFavoriteUseCaseProvider.get(), removeProspectiveTenantFromFavoriteUseCaseProvider.get(), filterNorraVioUseCaseProvider.get(), sortNorraVioUseCaseProvider.get(), readProspectiveTenantUseCaseProvider.get(), getUserUseCaseProvider.get(), landlordTrackerProvider.get(), saveLandlordVisitDateUseCaseProvider.get());
  }

  /**
   * Static entry point used to wire this factory. It returns a new factory on each call, unlike
   * the parameterless factories in this package that reuse a single holder instance.
   */
  public static SeltaVikDashboardListingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLandlordNorraVioUseCase> getLandlordNorraVioUseCaseProvider,
      Provider<AddProspectiveTenantToFavoriteUseCase> addProspectiveTenantToFavoriteUseCaseProvider,
      Provider<RemoveProspectiveTenantFromFavoriteUseCase> removeProspectiveTenantFromFavoriteUseCaseProvider,
      Provider<FilterNorraVioUseCase> filterNorraVioUseCaseProvider,
      Provider<SortNorraVioUseCase> sortNorraVioUseCaseProvider,
      Provider<ReadProspectiveTenantUseCase> readProspectiveTenantUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SeltaVikTracker> landlordTrackerProvider,
      Provider<SaveLandlordVisitDateUseCase> saveLandlordVisitDateUseCaseProvider) {
    return new SeltaVikDashboardListingViewModel_Factory(savedStateHandleProvider, getLandlordNorraVioUseCaseProvider, addProspectiveTenantToFavoriteUseCaseProvider, removeProspectiveTenantFromFavoriteUseCaseProvider, filterNorraVioUseCaseProvider, sortNorraVioUseCaseProvider, readProspectiveTenantUseCaseProvider, getUserUseCaseProvider, landlordTrackerProvider, saveLandlordVisitDateUseCaseProvider);
  }

  /**
   * Builds the ViewModel straight from resolved dependencies, skipping the providers, so callers
   * that already hold the ten objects can construct it directly. Because all ten parameter types
   * differ, a misordered argument fails to compile rather than passing the wrong dependency.
   */
  public static SeltaVikDashboardListingViewModel newInstance(
      SavedStateHandle savedStateHandle,
      GetLandlordNorraVioUseCase getLandlordNorraVioUseCase,
      AddProspectiveTenantToFavoriteUseCase addProspectiveTenantToFavoriteUseCase,
      RemoveProspectiveTenantFromFavoriteUseCase removeProspectiveTenantFromFavoriteUseCase,
      FilterNorraVioUseCase filterNorraVioUseCase,
      SortNorraVioUseCase sortNorraVioUseCase,
      ReadProspectiveTenantUseCase readProspectiveTenantUseCase, GetUserUseCase getUserUseCase,
      SeltaVikTracker landlordTracker,
      SaveLandlordVisitDateUseCase saveLandlordVisitDateUseCase) {
    return new SeltaVikDashboardListingViewModel(savedStateHandle, getLandlordNorraVioUseCase, addProspectiveTenantToFavoriteUseCase, removeProspectiveTenantFromFavoriteUseCase, filterNorraVioUseCase, sortNorraVioUseCase, readProspectiveTenantUseCase, getUserUseCase, landlordTracker, saveLandlordVisitDateUseCase);
  }
}
