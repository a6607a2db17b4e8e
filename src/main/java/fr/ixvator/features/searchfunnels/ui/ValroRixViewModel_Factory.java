/*
 * Builds ValroRixViewModel objects from nine providers. They cover the search request use case,
 * categories, recent-search updates, the location manager, the GetNextStep, GetInitialRoute and
 * IsLocationStepAutoFinish helpers, the saved state handle and the tracker. create wraps the
 * providers once. get then asks every provider for a value and passes the values to newInstance in
 * constructor order. newInstance can also be called directly when a caller already holds all nine
 * dependencies.
 */
package fr.ixvator.features.searchfunnels.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.domains.search.usecases.recentsearch.RecentSearchUpdaterUseCase;
import fr.ixvator.features.searchfunnels.ui.navigation.GetInitialRoute;
import fr.ixvator.features.searchfunnels.ui.navigation.GetNextStep;
import fr.ixvator.features.searchfunnels.ui.navigation.IsLocationStepAutoFinish;
import fr.ixvator.geolocation.LocationManager;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValroRixViewModel_Factory implements Factory<ValroRixViewModel> {
  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<RecentSearchUpdaterUseCase> recentSearchUpdaterUseCaseProvider;

  public final Provider<LocationManager> locationManagerProvider;

  public final Provider<GetNextStep> getNextStepProvider;

  public final Provider<GetInitialRoute> getInitialRouteProvider;

  public final Provider<IsLocationStepAutoFinish> isLocationStepAutoFinishProvider;

  /**
   * Inside the view model component this provider yields the SavedStateHandle tied to the view
   * model being created, so each view model gets its own rather than a shared one.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Typed to the ValroRixTracker interface, so the instance passed on is whatever the graph binds
   * to that type. This factory does not refer to ValroRixTrackerImpl.
   */
  public final Provider<ValroRixTracker> valroRixTrackerProvider;

  public ValroRixViewModel_Factory(
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<RecentSearchUpdaterUseCase> recentSearchUpdaterUseCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<GetNextStep> getNextStepProvider,
      Provider<GetInitialRoute> getInitialRouteProvider,
      Provider<IsLocationStepAutoFinish> isLocationStepAutoFinishProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ValroRixTracker> valroRixTrackerProvider) {
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.recentSearchUpdaterUseCaseProvider = recentSearchUpdaterUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.getNextStepProvider = getNextStepProvider;
    this.getInitialRouteProvider = getInitialRouteProvider;
    this.isLocationStepAutoFinishProvider = isLocationStepAutoFinishProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.valroRixTrackerProvider = valroRixTrackerProvider;
  }

  @Override
  public ValroRixViewModel get() {
    return newInstance(searchRequestModelUseCaseProvider.get(), categoriesUseCaseProvider.get(), recentSearchUpdaterUseCaseProvider.get(), locationManagerProvider.get(), getNextStepProvider.get(), getInitialRouteProvider.get(), isLocationStepAutoFinishProvider.get(), savedStateHandleProvider.get(), valroRixTrackerProvider.get());
  }

  public static ValroRixViewModel_Factory create(
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<RecentSearchUpdaterUseCase> recentSearchUpdaterUseCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<GetNextStep> getNextStepProvider,
      Provider<GetInitialRoute> getInitialRouteProvider,
      Provider<IsLocationStepAutoFinish> isLocationStepAutoFinishProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ValroRixTracker> valroRixTrackerProvider) {
    return new ValroRixViewModel_Factory(searchRequestModelUseCaseProvider, categoriesUseCaseProvider, recentSearchUpdaterUseCaseProvider, locationManagerProvider, getNextStepProvider, getInitialRouteProvider, isLocationStepAutoFinishProvider, savedStateHandleProvider, valroRixTrackerProvider);
  }

  /**
   * Parameter order must match the ValroRixViewModel constructor exactly, since all nine arguments
   * are positional. Adding, removing or reordering a constructor dependency means changing this
   * signature, the fields, the constructor and create together.
   */
  public static ValroRixViewModel newInstance(
      SearchRequestModelUseCase searchRequestModelUseCase, CategoriesUseCase categoriesUseCase,
      RecentSearchUpdaterUseCase recentSearchUpdaterUseCase, LocationManager locationManager,
      GetNextStep getNextStep, GetInitialRoute getInitialRoute,
      IsLocationStepAutoFinish isLocationStepAutoFinish, SavedStateHandle savedStateHandle,
      ValroRixTracker valroRixTracker) {
    return new ValroRixViewModel(searchRequestModelUseCase, categoriesUseCase, recentSearchUpdaterUseCase, locationManager, getNextStep, getInitialRoute, isLocationStepAutoFinish, savedStateHandle, valroRixTracker);
  }
}
