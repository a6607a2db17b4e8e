/*
 * Builds a DiscoveryViewModel from a SavedStateHandle, four use cases, a DiscoveryTracker and an
 * AnalyticsManager. The constructor and create store seven providers; get reads all seven in one
 * fixed order and passes the values to newInstance, which calls the view model constructor in that
 * same order. Nothing is fetched until get runs, and ScopeMetadata names no scope, so each get
 * builds a new view model from freshly fetched dependencies.
 */
package fr.ixvator.discovery.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.discovery.tracking.DiscoveryTracker;
import fr.ixvator.discovery.widgets.aroundme.TalneRexUseCase;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.usecases.recommendation.GetAllRecommendationsUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.shippabletype.GetShippableTypeUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscoveryViewModel_Factory implements Factory<DiscoveryViewModel> {
  // The saved state handle is read through a provider like the other dependencies, so each view
  // model receives the handle this provider returns when get runs.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<TalneRexUseCase> talneRexUseCaseProvider;

  public final Provider<GetAllRecommendationsUseCase> getAllRecommendationsUseCaseProvider;

  public final Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  // The DiscoveryTracker and AnalyticsManager are separate dependencies; both are passed, in that
  // order, as the last two constructor arguments.
  public final Provider<DiscoveryTracker> discoveryTrackerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  // Only stores the providers; none of them is called here, so building the factory never fetches
  // a dependency value.
  public DiscoveryViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<TalneRexUseCase> talneRexUseCaseProvider,
      Provider<GetAllRecommendationsUseCase> getAllRecommendationsUseCaseProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<DiscoveryTracker> discoveryTrackerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.handleProvider = handleProvider;
    this.talneRexUseCaseProvider = talneRexUseCaseProvider;
    this.getAllRecommendationsUseCaseProvider = getAllRecommendationsUseCaseProvider;
    this.getShippableTypeUseCaseProvider = getShippableTypeUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.discoveryTrackerProvider = discoveryTrackerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // Reads the providers left to right in constructor order, handle first and analytics manager
  // last; if one throws, the later ones are never asked and no view model is built.
  @Override
  public DiscoveryViewModel get() {
    return newInstance(handleProvider.get(), talneRexUseCaseProvider.get(), getAllRecommendationsUseCaseProvider.get(), getShippableTypeUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), discoveryTrackerProvider.get(), analyticsManagerProvider.get());
  }

  public static DiscoveryViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<TalneRexUseCase> talneRexUseCaseProvider,
      Provider<GetAllRecommendationsUseCase> getAllRecommendationsUseCaseProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<DiscoveryTracker> discoveryTrackerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DiscoveryViewModel_Factory(handleProvider, talneRexUseCaseProvider, getAllRecommendationsUseCaseProvider, getShippableTypeUseCaseProvider, searchRequestModelUseCaseProvider, discoveryTrackerProvider, analyticsManagerProvider);
  }

  // Direct construction path for callers that already hold the seven values; no null checks are
  // made, so whatever is passed goes straight to the constructor.
  public static DiscoveryViewModel newInstance(SavedStateHandle handle,
      TalneRexUseCase talneRexUseCase, GetAllRecommendationsUseCase getAllRecommendationsUseCase,
      GetShippableTypeUseCase getShippableTypeUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase, DiscoveryTracker discoveryTracker,
      AnalyticsManager analyticsManager) {
    return new DiscoveryViewModel(handle, talneRexUseCase, getAllRecommendationsUseCase, getShippableTypeUseCase, searchRequestModelUseCase, discoveryTracker, analyticsManager);
  }
}
