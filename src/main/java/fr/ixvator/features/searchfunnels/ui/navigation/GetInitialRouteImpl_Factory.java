/*
 * Builds GetInitialRouteImpl objects for dependency injection from six providers: the initial-step
 * and initial-category lookups, the location and calendar navigators, the search request model use
 * case and the location auto-finish check. get resolves all six and hands them to newInstance,
 * which passes them to the constructor unchanged and in the same order. Because the factory holds
 * providers rather than values, successive get calls may receive different dependency objects,
 * depending on how those providers behave.
 */
package fr.ixvator.features.searchfunnels.ui.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchcalendar.SearchCalendarNavigator;
import fr.ixvator.features.searchlocation.SearchLocationNavigator;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class GetInitialRouteImpl_Factory implements Factory<GetInitialRouteImpl> {
  // Each provider field is final, set once in the constructor and read only by get.
  public final Provider<GetInitialStep> getInitialStepProvider;

  public final Provider<SearchLocationNavigator> searchLocationNavigatorProvider;

  public final Provider<SearchCalendarNavigator> searchCalendarNavigatorProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<IsLocationStepAutoFinish> isLocationStepAutoFinishProvider;

  public final Provider<GetInitialCategory> getInitialCategoryProvider;

  // The providers are only stored here and none is called, so resolving the dependencies waits
  // until get.
  public GetInitialRouteImpl_Factory(Provider<GetInitialStep> getInitialStepProvider,
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider,
      Provider<SearchCalendarNavigator> searchCalendarNavigatorProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<IsLocationStepAutoFinish> isLocationStepAutoFinishProvider,
      Provider<GetInitialCategory> getInitialCategoryProvider) {
    this.getInitialStepProvider = getInitialStepProvider;
    this.searchLocationNavigatorProvider = searchLocationNavigatorProvider;
    this.searchCalendarNavigatorProvider = searchCalendarNavigatorProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.isLocationStepAutoFinishProvider = isLocationStepAutoFinishProvider;
    this.getInitialCategoryProvider = getInitialCategoryProvider;
  }

  @Override
  public GetInitialRouteImpl get() {
    // Arguments are evaluated left to right, so the providers are asked in parameter order, from
    // getInitialStep to getInitialCategory. If one throws, the later ones are never asked and no
    // GetInitialRouteImpl is built.
    return newInstance(getInitialStepProvider.get(), searchLocationNavigatorProvider.get(), searchCalendarNavigatorProvider.get(), searchRequestModelUseCaseProvider.get(), isLocationStepAutoFinishProvider.get(), getInitialCategoryProvider.get());
  }

  public static GetInitialRouteImpl_Factory create(
      Provider<GetInitialStep> getInitialStepProvider,
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider,
      Provider<SearchCalendarNavigator> searchCalendarNavigatorProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<IsLocationStepAutoFinish> isLocationStepAutoFinishProvider,
      Provider<GetInitialCategory> getInitialCategoryProvider) {
    return new GetInitialRouteImpl_Factory(getInitialStepProvider, searchLocationNavigatorProvider, searchCalendarNavigatorProvider, searchRequestModelUseCaseProvider, isLocationStepAutoFinishProvider, getInitialCategoryProvider);
  }

  // Takes dependencies that are already resolved, in the constructor's order, so an instance can
  // be built without any providers.
  public static GetInitialRouteImpl newInstance(GetInitialStep getInitialStep,
      SearchLocationNavigator searchLocationNavigator,
      SearchCalendarNavigator searchCalendarNavigator,
      SearchRequestModelUseCase searchRequestModelUseCase,
      IsLocationStepAutoFinish isLocationStepAutoFinish, GetInitialCategory getInitialCategory) {
    return new GetInitialRouteImpl(getInitialStep, searchLocationNavigator, searchCalendarNavigator, searchRequestModelUseCase, isLocationStepAutoFinish, getInitialCategory);
  }
}
