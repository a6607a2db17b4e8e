/*
 * Builds DiscoveryTopCatsViewModel instances for dependency injection from seven Providers, one
 * for each constructor argument. create wraps the providers in a new factory. get resolves each
 * provider and forwards the results to newInstance, which calls the view model constructor
 * directly, so callers that already hold the dependencies can skip the providers. The factory
 * keeps no view model of its own, and each get call builds a new one. Whether dependencies are
 * shared between calls is up to each Provider.
 */
package fr.ixvator.features.discoverytopcats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.sponsoredcontenttracker.SponsoredContentTracker;
import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.usecases.mapsearch.MapSearchAvailabilityUseCase;
import fr.ixvator.usecases.pubsponsoredcontent.GetSponsoredTopCategoryUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.topcategories.TopCategoriesUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryTopCatsViewModel_Factory implements Factory<DiscoveryTopCatsViewModel> {
  /**
   * Providers are stored unresolved and read only inside get, so no dependency is requested when
   * the factory is constructed.
   */
  public final Provider<TopCategoriesUseCase> topCategoriesUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<GetSponsoredTopCategoryUseCase> sponsoredTopCategoryUseCaseProvider;

  public final Provider<DiscoveryTopCatsTracker> trackerProvider;

  public final Provider<SponsoredContentTracker> sponsoredContentTrackerProvider;

  /**
   * Despite its name, this supplies a MapSearchAvailabilityUseCase, which is passed to the view
   * model as its last argument.
   */
  public final Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider;

  public DiscoveryTopCatsViewModel_Factory(
      Provider<TopCategoriesUseCase> topCategoriesUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<GetSponsoredTopCategoryUseCase> sponsoredTopCategoryUseCaseProvider,
      Provider<DiscoveryTopCatsTracker> trackerProvider,
      Provider<SponsoredContentTracker> sponsoredContentTrackerProvider,
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider) {
    this.topCategoriesUseCaseProvider = topCategoriesUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.sponsoredTopCategoryUseCaseProvider = sponsoredTopCategoryUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.sponsoredContentTrackerProvider = sponsoredContentTrackerProvider;
    this.isMapSearchAvailableProvider = isMapSearchAvailableProvider;
  }

  @Override
  public DiscoveryTopCatsViewModel get() {
    // Java evaluates arguments left to right, so each provider is called exactly once per get, in
    // constructor order from topCategoriesUseCaseProvider to isMapSearchAvailableProvider.
    return newInstance(topCategoriesUseCaseProvider.get(), categoriesUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), sponsoredTopCategoryUseCaseProvider.get(), trackerProvider.get(), sponsoredContentTrackerProvider.get(), isMapSearchAvailableProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order; since each
   * parameter has a distinct type, passing them out of order does not compile.
   */
  public static DiscoveryTopCatsViewModel_Factory create(
      Provider<TopCategoriesUseCase> topCategoriesUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<GetSponsoredTopCategoryUseCase> sponsoredTopCategoryUseCaseProvider,
      Provider<DiscoveryTopCatsTracker> trackerProvider,
      Provider<SponsoredContentTracker> sponsoredContentTrackerProvider,
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider) {
    return new DiscoveryTopCatsViewModel_Factory(topCategoriesUseCaseProvider, categoriesUseCaseProvider, searchRequestModelUseCaseProvider, sponsoredTopCategoryUseCaseProvider, trackerProvider, sponsoredContentTrackerProvider, isMapSearchAvailableProvider);
  }

  /**
   * Parameter order must match the view model constructor, because get passes the resolved values
   * to it by position.
   */
  public static DiscoveryTopCatsViewModel newInstance(TopCategoriesUseCase topCategoriesUseCase,
      CategoriesUseCase categoriesUseCase, SearchRequestModelUseCase searchRequestModelUseCase,
      GetSponsoredTopCategoryUseCase sponsoredTopCategoryUseCase,
      DiscoveryTopCatsTracker tracker, SponsoredContentTracker sponsoredContentTracker,
      MapSearchAvailabilityUseCase isMapSearchAvailable) {
    return new DiscoveryTopCatsViewModel(topCategoriesUseCase, categoriesUseCase, searchRequestModelUseCase, sponsoredTopCategoryUseCase, tracker, sponsoredContentTracker, isMapSearchAvailable);
  }
}
