/*
 * Creates SearchResultsContainerViewModelOld objects from ten dependencies: a SavedStateHandle,
 * several search and listing use cases, a view-type mapper, two trackers and a map-search
 * availability use case. The constructor keeps one Provider per dependency. get() pulls a value
 * from each provider in constructor-parameter order and hands them to newInstance, which calls the
 * view model constructor. Because the factory holds providers rather than values, each get()
 * builds a new view model with whatever the providers return at that moment.
 */
package fr.ixvator.features.searchresultcontainer.old;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchresultcontainer.SearchResultsContainerTracker;
import fr.ixvator.libraries.searchtracking.SearchResultTracker;
import fr.ixvator.listing.mapper.ListingViewTypeMapper;
import fr.ixvator.usecases.getsearchsorttype.GetSearchSortTypeUseCase;
import fr.ixvator.usecases.mapsearch.MapSearchAvailabilityUseCase;
import fr.ixvator.usecases.searchlisting.ListingUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.searchresults.SearchResultsUseCase;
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
public final class SearchResultsContainerViewModelOld_Factory implements Factory<SearchResultsContainerViewModelOld> {
  // Hilt binds SavedStateHandle in ViewModelComponent, which is the component that BindsModule in
  // SearchResultsContainerViewModelOld_HiltModules installs into.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<ListingUseCase> listingUseCaseProvider;

  public final Provider<ListingViewTypeMapper> listingViewTypeMapperProvider;

  public final Provider<SearchResultsUseCase> searchResultsUseCaseProvider;

  public final Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider;

  public final Provider<SearchResultTracker> searchResultTrackerProvider;

  public final Provider<SearchResultsContainerTracker> searchResultsContainerTrackerProvider;

  // The field name follows the constructor parameter isMapSearchAvailable, not the type it
  // provides.
  public final Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider;

  // Stores providers only. None is called here, so building the factory resolves no dependency.
  public SearchResultsContainerViewModelOld_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<ListingUseCase> listingUseCaseProvider,
      Provider<ListingViewTypeMapper> listingViewTypeMapperProvider,
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider,
      Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider,
      Provider<SearchResultTracker> searchResultTrackerProvider,
      Provider<SearchResultsContainerTracker> searchResultsContainerTrackerProvider,
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider) {
    this.handleProvider = handleProvider;
    this.getShippableTypeUseCaseProvider = getShippableTypeUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.listingUseCaseProvider = listingUseCaseProvider;
    this.listingViewTypeMapperProvider = listingViewTypeMapperProvider;
    this.searchResultsUseCaseProvider = searchResultsUseCaseProvider;
    this.getSearchSortTypeUseCaseProvider = getSearchSortTypeUseCaseProvider;
    this.searchResultTrackerProvider = searchResultTrackerProvider;
    this.searchResultsContainerTrackerProvider = searchResultsContainerTrackerProvider;
    this.isMapSearchAvailableProvider = isMapSearchAvailableProvider;
  }

  // Makes ten provider calls, one each and left to right, before the constructor runs. A provider
  // that throws stops the build, so no partly built view model is returned.
  @Override
  public SearchResultsContainerViewModelOld get() {
    return newInstance(handleProvider.get(), getShippableTypeUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), listingUseCaseProvider.get(), listingViewTypeMapperProvider.get(), searchResultsUseCaseProvider.get(), getSearchSortTypeUseCaseProvider.get(), searchResultTrackerProvider.get(), searchResultsContainerTrackerProvider.get(), isMapSearchAvailableProvider.get());
  }

  // Returns a new factory on each call, because each factory must keep the providers passed in.
  public static SearchResultsContainerViewModelOld_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<ListingUseCase> listingUseCaseProvider,
      Provider<ListingViewTypeMapper> listingViewTypeMapperProvider,
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider,
      Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider,
      Provider<SearchResultTracker> searchResultTrackerProvider,
      Provider<SearchResultsContainerTracker> searchResultsContainerTrackerProvider,
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider) {
    return new SearchResultsContainerViewModelOld_Factory(handleProvider, getShippableTypeUseCaseProvider, searchRequestModelUseCaseProvider, listingUseCaseProvider, listingViewTypeMapperProvider, searchResultsUseCaseProvider, getSearchSortTypeUseCaseProvider, searchResultTrackerProvider, searchResultsContainerTrackerProvider, isMapSearchAvailableProvider);
  }

  // Lets a caller that already holds all ten values build the view model without providers. The
  // parameters go to the constructor in the same order, and none is checked for null here.
  public static SearchResultsContainerViewModelOld newInstance(SavedStateHandle handle,
      GetShippableTypeUseCase getShippableTypeUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase, ListingUseCase listingUseCase,
      ListingViewTypeMapper listingViewTypeMapper, SearchResultsUseCase searchResultsUseCase,
      GetSearchSortTypeUseCase getSearchSortTypeUseCase, SearchResultTracker searchResultTracker,
      SearchResultsContainerTracker searchResultsContainerTracker,
      MapSearchAvailabilityUseCase isMapSearchAvailable) {
    // Nothing is cached, so each call returns a distinct view model object.
    return new SearchResultsContainerViewModelOld(handle, getShippableTypeUseCase, searchRequestModelUseCase, listingUseCase, listingViewTypeMapper, searchResultsUseCase, getSearchSortTypeUseCase, searchResultTracker, searchResultsContainerTracker, isMapSearchAvailable);
  }
}
