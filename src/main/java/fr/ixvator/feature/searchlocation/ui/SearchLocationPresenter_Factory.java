/*
 * Supplies SearchLocationPresenter objects to Dagger from five providers: LocationManager,
 * LocationSuggestionsUseCase, RecentSearchLocationUseCase, ReferenceRepository and
 * AnalyticsManager. The constructor only stores the providers. get() then resolves each one and
 * passes the results by position to the presenter constructor, building a new presenter per call.
 * newSearchLocationPresenter does the same construction from values already in hand. Because
 * arguments are matched by position, changing the order of the presenter's constructor parameters
 * means changing get(), create and newSearchLocationPresenter together.
 */
package fr.ixvator.feature.searchlocation.ui;

import dagger.internal.Factory;

import fr.ixvator.feature.searchlocation.usecases.LocationSuggestionsUseCase;
import fr.ixvator.feature.searchlocation.usecases.RecentSearchLocationUseCase;
import fr.ixvator.geolocation.LocationManager;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class SearchLocationPresenter_Factory implements Factory<SearchLocationPresenter> {
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<LocationSuggestionsUseCase> locationSuggestionsUseCaseProvider;

  private final Provider<RecentSearchLocationUseCase> recentSearchLocationUseCaseProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SearchLocationPresenter_Factory(Provider<LocationManager> locationManagerProvider,
      Provider<LocationSuggestionsUseCase> locationSuggestionsUseCaseProvider,
      Provider<RecentSearchLocationUseCase> recentSearchLocationUseCaseProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.locationSuggestionsUseCaseProvider = locationSuggestionsUseCaseProvider;
    this.recentSearchLocationUseCaseProvider = recentSearchLocationUseCaseProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SearchLocationPresenter get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order. If one
    // throws, the later providers are not called and no presenter is built.
    return new SearchLocationPresenter(locationManagerProvider.get(), locationSuggestionsUseCaseProvider.get(), recentSearchLocationUseCaseProvider.get(), referenceRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static SearchLocationPresenter_Factory create(
      Provider<LocationManager> locationManagerProvider,
      Provider<LocationSuggestionsUseCase> locationSuggestionsUseCaseProvider,
      Provider<RecentSearchLocationUseCase> recentSearchLocationUseCaseProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Creates the factory without resolving any dependency, so nothing is built until get() is
    // called.
    return new SearchLocationPresenter_Factory(locationManagerProvider, locationSuggestionsUseCaseProvider, recentSearchLocationUseCaseProvider, referenceRepositoryProvider, analyticsManagerProvider);
  }

  public static SearchLocationPresenter newSearchLocationPresenter(LocationManager locationManager,
      LocationSuggestionsUseCase locationSuggestionsUseCase,
      RecentSearchLocationUseCase recentSearchLocationUseCase,
      ReferenceRepository referenceRepository, AnalyticsManager analyticsManager) {
    // Bypasses the providers and constructs exactly as get() does, but with dependencies the
    // caller supplies.
    return new SearchLocationPresenter(locationManager, locationSuggestionsUseCase, recentSearchLocationUseCase, referenceRepository, analyticsManager);
  }
}
