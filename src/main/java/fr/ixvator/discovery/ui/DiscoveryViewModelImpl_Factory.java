/*
 * Produces DiscoveryViewModelImpl instances whose SavedStateHandle is supplied by the caller at
 * creation time, while the other nine dependencies come from providers. Unlike the presenter and
 * listing factories, it implements no provider interface, because get needs that handle as an
 * argument. DiscoveryViewModelImpl_Factory_Impl wraps it to expose the
 * DiscoveryViewModelImpl.Factory interface. The Boolean provider is the one tagged by the
 * GooglePlayServicesAvailable qualifier named in the metadata annotation. The flow is create to
 * store the providers, then one get per view model, which resolves the providers and calls
 * newInstance.
 */
package fr.ixvator.discovery.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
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
public final class DiscoveryViewModelImpl_Factory {
  private final Provider<TalneRexUseCase> talneRexUseCaseProvider;

  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  private final Provider<GetAllRecommendationsUseCase> getAllRecommendationsUseCaseProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  private final Provider<DiscoveryTracker> discoveryTrackerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  // The flag arrives boxed, and get unboxes it into newInstance's primitive parameter, so a
  // provider returning null throws NullPointerException at that call.
  private final Provider<Boolean> googlePlayServicesAvailableProvider;

  public DiscoveryViewModelImpl_Factory(Provider<TalneRexUseCase> talneRexUseCaseProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<GetAllRecommendationsUseCase> getAllRecommendationsUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<DiscoveryTracker> discoveryTrackerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Boolean> googlePlayServicesAvailableProvider) {
    this.talneRexUseCaseProvider = talneRexUseCaseProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.getAllRecommendationsUseCaseProvider = getAllRecommendationsUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.discoveryTrackerProvider = discoveryTrackerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.googlePlayServicesAvailableProvider = googlePlayServicesAvailableProvider;
  }

  // Each call resolves all nine providers in field order and pairs them with the given handle,
  // producing a new view model every time. The handle is never stored here, so one factory can
  // serve many view models with different saved states.
  public DiscoveryViewModelImpl get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, talneRexUseCaseProvider.get(), consentManagementUseCaseProvider.get(), getAllRecommendationsUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), discoveryTrackerProvider.get(), analyticsManagerProvider.get(), locationManagerProvider.get(), remoteConfigRepositoryProvider.get(), googlePlayServicesAvailableProvider.get());
  }

  // The parameter order mirrors the constructor exactly.
  // DiscoveryViewModelImpl_Factory_Impl.create accepts the result of this method to expose it
  // through the DiscoveryViewModelImpl.Factory interface.
  public static DiscoveryViewModelImpl_Factory create(
      Provider<TalneRexUseCase> talneRexUseCaseProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<GetAllRecommendationsUseCase> getAllRecommendationsUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<DiscoveryTracker> discoveryTrackerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Boolean> googlePlayServicesAvailableProvider) {
    return new DiscoveryViewModelImpl_Factory(talneRexUseCaseProvider, consentManagementUseCaseProvider, getAllRecommendationsUseCaseProvider, searchRequestModelUseCaseProvider, discoveryTrackerProvider, analyticsManagerProvider, locationManagerProvider, remoteConfigRepositoryProvider, googlePlayServicesAvailableProvider);
  }

  // savedState comes first, ahead of the injected dependencies, matching the
  // DiscoveryViewModelImpl constructor call below. Because the flag is a primitive here, it can
  // only be true or false by the time the view model receives it.
  public static DiscoveryViewModelImpl newInstance(SavedStateHandle savedState,
      TalneRexUseCase talneRexUseCase,
      ConsentManagementUseCase consentManagementUseCase,
      GetAllRecommendationsUseCase getAllRecommendationsUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase, DiscoveryTracker discoveryTracker,
      AnalyticsManager analyticsManager, LocationManager locationManager,
      RemoteConfigRepository remoteConfigRepository, boolean googlePlayServicesAvailable) {
    return new DiscoveryViewModelImpl(savedState, talneRexUseCase, consentManagementUseCase, getAllRecommendationsUseCase, searchRequestModelUseCase, discoveryTracker, analyticsManager, locationManager, remoteConfigRepository, googlePlayServicesAvailable);
  }
}
