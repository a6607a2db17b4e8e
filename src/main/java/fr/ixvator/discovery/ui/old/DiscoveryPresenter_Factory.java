/*
 * Builds DiscoveryPresenter objects from nine providers, the same dependency set
 * DiscoveryViewModelImpl_Factory uses but without a SavedStateHandle, so it fits the plain Factory
 * interface whose get takes no arguments. create stores the providers, and get resolves them and
 * passes them to newInstance, which calls the presenter constructor. The Boolean provider supplies
 * the value qualified as GooglePlayServicesAvailable, as recorded in the qualifier metadata. The
 * parameter order differs from the view model factory: location manager comes first and the
 * all-recommendations use case sits just before the flag. Wiring must not be copied by position
 * between the two.
 */
package fr.ixvator.discovery.ui.old;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.discovery.tracking.DiscoveryTracker;
import fr.ixvator.discovery.widgets.aroundme.TalneRexUseCase;
import fr.ixvator.geolocation.LocationManager;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.usecase.recommendation.GetAllRecommendationsUseCase;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.GooglePlayServicesAvailable")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoveryPresenter_Factory implements Factory<DiscoveryPresenter> {
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<TalneRexUseCase> talneRexUseCaseProvider;

  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DiscoveryTracker> discoveryTrackerProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<GetAllRecommendationsUseCase> getAllRecommendationsUseCaseProvider;

  // The Boolean is unboxed when passed to newInstance's primitive parameter, so a provider
  // returning null throws NullPointerException inside get.
  private final Provider<Boolean> googlePlayServicesAvailableProvider;

  public DiscoveryPresenter_Factory(Provider<LocationManager> locationManagerProvider,
      Provider<TalneRexUseCase> talneRexUseCaseProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DiscoveryTracker> discoveryTrackerProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GetAllRecommendationsUseCase> getAllRecommendationsUseCaseProvider,
      Provider<Boolean> googlePlayServicesAvailableProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.talneRexUseCaseProvider = talneRexUseCaseProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.discoveryTrackerProvider = discoveryTrackerProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.getAllRecommendationsUseCaseProvider = getAllRecommendationsUseCaseProvider;
    this.googlePlayServicesAvailableProvider = googlePlayServicesAvailableProvider;
  }

  @Override
  public DiscoveryPresenter get() {
    // Every call resolves all nine providers again and constructs a new presenter, since the scope
    // metadata records no scope for this class. Sharing a presenter would have to come from
    // whoever holds this factory.
    return newInstance(locationManagerProvider.get(), talneRexUseCaseProvider.get(), consentManagementUseCaseProvider.get(), analyticsManagerProvider.get(), discoveryTrackerProvider.get(), searchRequestModelUseCaseProvider.get(), remoteConfigRepositoryProvider.get(), getAllRecommendationsUseCaseProvider.get(), googlePlayServicesAvailableProvider.get());
  }

  // Arguments are stored unchanged in the same order, and no provider is resolved until get is
  // called.
  public static DiscoveryPresenter_Factory create(
      Provider<LocationManager> locationManagerProvider,
      Provider<TalneRexUseCase> talneRexUseCaseProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DiscoveryTracker> discoveryTrackerProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GetAllRecommendationsUseCase> getAllRecommendationsUseCaseProvider,
      Provider<Boolean> googlePlayServicesAvailableProvider) {
    return new DiscoveryPresenter_Factory(locationManagerProvider, talneRexUseCaseProvider, consentManagementUseCaseProvider, analyticsManagerProvider, discoveryTrackerProvider, searchRequestModelUseCaseProvider, remoteConfigRepositoryProvider, getAllRecommendationsUseCaseProvider, googlePlayServicesAvailableProvider);
  }

  // This static path bypasses providers for callers that already hold the dependencies. Its
  // parameter order is the presenter constructor's: location manager, around-me use case, consent,
  // analytics, tracker, search request, remote config, all-recommendations, then the flag.
  public static DiscoveryPresenter newInstance(LocationManager locationManager,
      TalneRexUseCase talneRexUseCase,
      ConsentManagementUseCase consentManagementUseCase,
      AnalyticsManager analyticsManager, DiscoveryTracker discoveryTracker,
      SearchRequestModelUseCase searchRequestModelUseCase,
      RemoteConfigRepository remoteConfigRepository,
      GetAllRecommendationsUseCase getAllRecommendationsUseCase,
      boolean googlePlayServicesAvailable) {
    return new DiscoveryPresenter(locationManager, talneRexUseCase, consentManagementUseCase, analyticsManager, discoveryTracker, searchRequestModelUseCase, remoteConfigRepository, getAllRecommendationsUseCase, googlePlayServicesAvailable);
  }
}
