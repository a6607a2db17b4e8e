/*
 * Builds SearchLocationViewModel objects from eight providers. The constructor stores them, and
 * get() draws one value from each in constructor order and hands them to newInstance(), which
 * calls the view-model constructor. create() wraps a given set of providers in a new factory
 * without resolving any of them. The boolean comes from the binding qualified as
 * GooglePlayServicesAvailable, as the annotation records, and the SavedStateHandle provider
 * supplies the view model's saved state.
 */
package fr.ixvator.features.searchlocation.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchlocation.tracking.SearchLocationTrackerImpl;
import fr.ixvator.geolocation.LocationManager;
import fr.ixvator.feature.searchlocation.usecases.LocationSuggestionsUseCase;
import fr.ixvator.usecases.recentsearchlocation.RecentSearchLocationUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.shippabletype.GetShippableTypeUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata(
    "fr.ixvator.coreinjection.qualifier.GooglePlayServicesAvailable"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchLocationViewModel_Factory implements Factory<SearchLocationViewModel> {
  // All eight provider fields are final. They are set once in the constructor and read only by
  // get().
  public final Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider;

  public final Provider<LocationSuggestionsUseCase> locationSuggestionsUseCaseProvider;

  public final Provider<RecentSearchLocationUseCase> recentSearchLocationUseCaseProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<LocationManager> locationManagerProvider;

  // This provider is typed to the concrete SearchLocationTrackerImpl, not an interface. Its values
  // can come from the tracker factory that builds that class from a tagger, a domain tracker and a
  // tracking-category use case.
  public final Provider<SearchLocationTrackerImpl> trackerProvider;

  // The Boolean from this provider is unboxed when it is passed to newInstance(), whose parameter
  // is a primitive boolean. A null value would therefore throw NullPointerException before the
  // view model exists.
  public final Provider<Boolean> googlePlayServicesAvailableProvider;

  public final Provider<SavedStateHandle> handleProvider;

  public SearchLocationViewModel_Factory(
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<LocationSuggestionsUseCase> locationSuggestionsUseCaseProvider,
      Provider<RecentSearchLocationUseCase> recentSearchLocationUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SearchLocationTrackerImpl> trackerProvider,
      Provider<Boolean> googlePlayServicesAvailableProvider,
      Provider<SavedStateHandle> handleProvider) {
    this.getShippableTypeUseCaseProvider = getShippableTypeUseCaseProvider;
    this.locationSuggestionsUseCaseProvider = locationSuggestionsUseCaseProvider;
    this.recentSearchLocationUseCaseProvider = recentSearchLocationUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.trackerProvider = trackerProvider;
    this.googlePlayServicesAvailableProvider = googlePlayServicesAvailableProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public SearchLocationViewModel get() {
    // The argument order follows the view-model constructor: shippable type, suggestions, recent
    // searches, search request, location manager, tracker, Play Services flag, saved state. Each
    // get() builds a fresh view model and queries every provider again.
    return newInstance(getShippableTypeUseCaseProvider.get(), locationSuggestionsUseCaseProvider.get(), recentSearchLocationUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), locationManagerProvider.get(), trackerProvider.get(), googlePlayServicesAvailableProvider.get(), handleProvider.get());
  }

  public static SearchLocationViewModel_Factory create(
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<LocationSuggestionsUseCase> locationSuggestionsUseCaseProvider,
      Provider<RecentSearchLocationUseCase> recentSearchLocationUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SearchLocationTrackerImpl> trackerProvider,
      Provider<Boolean> googlePlayServicesAvailableProvider,
      Provider<SavedStateHandle> handleProvider) {
    return new SearchLocationViewModel_Factory(getShippableTypeUseCaseProvider, locationSuggestionsUseCaseProvider, recentSearchLocationUseCaseProvider, searchRequestModelUseCaseProvider, locationManagerProvider, trackerProvider, googlePlayServicesAvailableProvider, handleProvider);
  }

  // This is the direct construction path for callers that already hold the dependencies. The
  // values are forwarded unchanged, with the Play Services flag taken as a primitive here.
  public static SearchLocationViewModel newInstance(
      GetShippableTypeUseCase getShippableTypeUseCase,
      LocationSuggestionsUseCase locationSuggestionsUseCase,
      RecentSearchLocationUseCase recentSearchLocationUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase, LocationManager locationManager,
      SearchLocationTrackerImpl tracker, boolean googlePlayServicesAvailable,
      SavedStateHandle handle) {
    return new SearchLocationViewModel(getShippableTypeUseCase, locationSuggestionsUseCase, recentSearchLocationUseCase, searchRequestModelUseCase, locationManager, tracker, googlePlayServicesAvailable, handle);
  }
}
