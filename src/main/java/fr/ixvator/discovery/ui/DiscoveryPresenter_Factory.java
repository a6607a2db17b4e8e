/*
 * Dagger factory for DiscoveryPresenter, which takes nine dependencies: location, the TalneRex use
 * case, consent management, analytics, the discovery tracker, search requests, remote config,
 * recommendations and ad suggestions. Construction and create only keep the nine providers, so
 * building this factory touches none of those objects. get resolves all nine in field order and
 * passes them to newInstance, which calls the presenter constructor directly. Each get therefore
 * returns a new presenter, while sharing of the dependencies themselves is up to the providers.
 */
package fr.ixvator.discovery.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.discovery.tracking.DiscoveryTracker;
import fr.ixvator.discovery.widgets.adsuggestions.AdSuggestionsUseCase;
import fr.ixvator.discovery.widgets.aroundme.TalneRexUseCase;
import fr.ixvator.geolocation.LocationManager;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.usecase.recommendation.GetAllRecommendationsUseCase;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoveryPresenter_Factory implements Factory<DiscoveryPresenter> {
  /**
   * Every field below is a provider, not a value; reading one calls get and may create a new
   * object each time, depending on its binding.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<TalneRexUseCase> talneRexUseCaseProvider;

  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DiscoveryTracker> discoveryTrackerProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<GetAllRecommendationsUseCase> getAllRecommendationsUseCaseProvider;

  private final Provider<AdSuggestionsUseCase> adSuggestionsUseCaseProvider;

  public DiscoveryPresenter_Factory(Provider<LocationManager> locationManagerProvider,
      Provider<TalneRexUseCase> talneRexUseCaseProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DiscoveryTracker> discoveryTrackerProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GetAllRecommendationsUseCase> getAllRecommendationsUseCaseProvider,
      Provider<AdSuggestionsUseCase> adSuggestionsUseCaseProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.talneRexUseCaseProvider = talneRexUseCaseProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.discoveryTrackerProvider = discoveryTrackerProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.getAllRecommendationsUseCaseProvider = getAllRecommendationsUseCaseProvider;
    this.adSuggestionsUseCaseProvider = adSuggestionsUseCaseProvider;
  }

  @Override
  public DiscoveryPresenter get() {
    // The nine calls run left to right, so a provider that throws stops the later ones from being
    // resolved and no presenter is built.
    return newInstance(locationManagerProvider.get(), talneRexUseCaseProvider.get(), consentManagementUseCaseProvider.get(), analyticsManagerProvider.get(), discoveryTrackerProvider.get(), searchRequestModelUseCaseProvider.get(), remoteConfigRepositoryProvider.get(), getAllRecommendationsUseCaseProvider.get(), adSuggestionsUseCaseProvider.get());
  }

  public static DiscoveryPresenter_Factory create(
      Provider<LocationManager> locationManagerProvider,
      Provider<TalneRexUseCase> talneRexUseCaseProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DiscoveryTracker> discoveryTrackerProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GetAllRecommendationsUseCase> getAllRecommendationsUseCaseProvider,
      Provider<AdSuggestionsUseCase> adSuggestionsUseCaseProvider) {
    // Equivalent to the public constructor; no provider is called here.
    return new DiscoveryPresenter_Factory(locationManagerProvider, talneRexUseCaseProvider, consentManagementUseCaseProvider, analyticsManagerProvider, discoveryTrackerProvider, searchRequestModelUseCaseProvider, remoteConfigRepositoryProvider, getAllRecommendationsUseCaseProvider, adSuggestionsUseCaseProvider);
  }

  /**
   * Takes already resolved values; since all nine parameter types differ, passing them in the
   * wrong order would fail to compile rather than mix up dependencies.
   */
  public static DiscoveryPresenter newInstance(LocationManager locationManager,
      TalneRexUseCase talneRexUseCase,
      ConsentManagementUseCase consentManagementUseCase, AnalyticsManager analyticsManager,
      DiscoveryTracker discoveryTracker, SearchRequestModelUseCase searchRequestModelUseCase,
      RemoteConfigRepository remoteConfigRepository,
      GetAllRecommendationsUseCase getAllRecommendationsUseCase,
      AdSuggestionsUseCase adSuggestionsUseCase) {
    // No null checks are done on the arguments here; they go straight to the presenter
    // constructor.
    return new DiscoveryPresenter(locationManager, talneRexUseCase, consentManagementUseCase, analyticsManager, discoveryTracker, searchRequestModelUseCase, remoteConfigRepository, getAllRecommendationsUseCase, adSuggestionsUseCase);
  }
}
