/*
 * Builds ListingViewModel instances from six dependencies: the saved state handle, the
 * saved-search and categories use cases, the tracker, the search-request use case and the view
 * type mapper. create stores one provider per dependency, and get resolves all of them and
 * forwards them to newInstance, which calls the ViewModel's constructor. The argument order is the
 * same in the constructor, create, get and newInstance. It must stay aligned with the
 * ListingViewModel constructor when a dependency is added or moved.
 */
package fr.ixvator.listing.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.listing.legacy.tracker.ListingTracker;
import fr.ixvator.listing.mapper.ListingViewTypeMapper;
import fr.ixvator.usecases.savedsearch.AddSavedSearchUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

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
public final class ListingViewModel_Factory implements Factory<ListingViewModel> {
  // The handle is resolved on each get call like the other dependencies, so each ViewModel
  // receives whatever handle this provider returns at that moment.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<AddSavedSearchUseCase> addSavedSearchUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<ListingTracker> listingTrackerProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<ListingViewTypeMapper> listingViewTypeMapperProvider;

  public ListingViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<AddSavedSearchUseCase> addSavedSearchUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<ListingTracker> listingTrackerProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<ListingViewTypeMapper> listingViewTypeMapperProvider) {
    this.handleProvider = handleProvider;
    this.addSavedSearchUseCaseProvider = addSavedSearchUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.listingTrackerProvider = listingTrackerProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.listingViewTypeMapperProvider = listingViewTypeMapperProvider;
  }

  @Override
  public ListingViewModel get() {
    // Providers are resolved left to right in constructor order on every call. No result is
    // cached, so each call yields a new ViewModel with freshly requested dependencies.
    return newInstance(handleProvider.get(), addSavedSearchUseCaseProvider.get(), categoriesUseCaseProvider.get(), listingTrackerProvider.get(), searchRequestModelUseCaseProvider.get(), listingViewTypeMapperProvider.get());
  }

  // Only wraps the providers, and none is resolved until get is called.
  public static ListingViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<AddSavedSearchUseCase> addSavedSearchUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<ListingTracker> listingTrackerProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<ListingViewTypeMapper> listingViewTypeMapperProvider) {
    return new ListingViewModel_Factory(handleProvider, addSavedSearchUseCaseProvider, categoriesUseCaseProvider, listingTrackerProvider, searchRequestModelUseCaseProvider, listingViewTypeMapperProvider);
  }

  // Skips the providers entirely, letting a caller pass ready dependencies straight to the
  // constructor.
  public static ListingViewModel newInstance(SavedStateHandle handle,
      AddSavedSearchUseCase addSavedSearchUseCase, CategoriesUseCase categoriesUseCase,
      ListingTracker listingTracker, SearchRequestModelUseCase searchRequestModelUseCase,
      ListingViewTypeMapper listingViewTypeMapper) {
    return new ListingViewModel(handle, addSavedSearchUseCase, categoriesUseCase, listingTracker, searchRequestModelUseCase, listingViewTypeMapper);
  }
}
