/*
 * Builds DiscoveryTopCatsViewModelImpl instances for Dagger from seven providers: top categories,
 * category lookup, search requests, sponsored top categories, two trackers and map search
 * availability. create stores the providers in a new factory. get reads one value from each
 * provider and passes them to newInstance, which calls the view-model constructor. Nothing is
 * cached, so every get call yields a new view model, and newInstance can also be called directly
 * with ready-made dependencies.
 */
package fr.ixvator.features.discoverytopcats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.pub.sponsoredscope.GetSponsoredTopCategoryUseCase;
import fr.ixvator.sponsoredcontenttracker.SponsoredContentTracker;
import fr.ixvator.usecases.mapsearch.MapSearchAvailabilityUseCase;
import fr.ixvator.usecases.searchcategories.GetCategoryUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.topcategories.TopCategoriesUseCase;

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
public final class DiscoveryTopCatsViewModelImpl_Factory implements Factory<DiscoveryTopCatsViewModelImpl> {
  // Providers are held unqueried until get runs, so building this factory creates no use case or
  // tracker.
  private final Provider<TopCategoriesUseCase> topCategoriesUseCaseProvider;

  // Supplies the GetCategoryUseCase that becomes the constructor's second argument, named
  // getCategoryUseCase there.
  private final Provider<GetCategoryUseCase> getCategoryProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  private final Provider<GetSponsoredTopCategoryUseCase> sponsoredTopCategoryUseCaseProvider;

  private final Provider<DiscoveryTopCatsTracker> trackerProvider;

  private final Provider<SponsoredContentTracker> sponsoredContentTrackerProvider;

  // Supplies the MapSearchAvailabilityUseCase that becomes the constructor's last argument, named
  // isMapSearchAvailable there.
  private final Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider;

  public DiscoveryTopCatsViewModelImpl_Factory(
      Provider<TopCategoriesUseCase> topCategoriesUseCaseProvider,
      Provider<GetCategoryUseCase> getCategoryProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<GetSponsoredTopCategoryUseCase> sponsoredTopCategoryUseCaseProvider,
      Provider<DiscoveryTopCatsTracker> trackerProvider,
      Provider<SponsoredContentTracker> sponsoredContentTrackerProvider,
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider) {
    this.topCategoriesUseCaseProvider = topCategoriesUseCaseProvider;
    this.getCategoryProvider = getCategoryProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.sponsoredTopCategoryUseCaseProvider = sponsoredTopCategoryUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.sponsoredContentTrackerProvider = sponsoredContentTrackerProvider;
    this.isMapSearchAvailableProvider = isMapSearchAvailableProvider;
  }

  @Override
  public DiscoveryTopCatsViewModelImpl get() {
    // Providers are read left to right in the order of the constructor's parameters, and each get
    // call repeats all seven reads.
    return newInstance(topCategoriesUseCaseProvider.get(), getCategoryProvider.get(), searchRequestModelUseCaseProvider.get(), sponsoredTopCategoryUseCaseProvider.get(), trackerProvider.get(), sponsoredContentTrackerProvider.get(), isMapSearchAvailableProvider.get());
  }

  // Static counterpart of the constructor; the seven providers must be given in the same order as
  // the fields they fill.
  public static DiscoveryTopCatsViewModelImpl_Factory create(
      Provider<TopCategoriesUseCase> topCategoriesUseCaseProvider,
      Provider<GetCategoryUseCase> getCategoryProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<GetSponsoredTopCategoryUseCase> sponsoredTopCategoryUseCaseProvider,
      Provider<DiscoveryTopCatsTracker> trackerProvider,
      Provider<SponsoredContentTracker> sponsoredContentTrackerProvider,
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider) {
    return new DiscoveryTopCatsViewModelImpl_Factory(topCategoriesUseCaseProvider, getCategoryProvider, searchRequestModelUseCaseProvider, sponsoredTopCategoryUseCaseProvider, trackerProvider, sponsoredContentTrackerProvider, isMapSearchAvailableProvider);
  }

  public static DiscoveryTopCatsViewModelImpl newInstance(TopCategoriesUseCase topCategoriesUseCase,
      GetCategoryUseCase getCategoryUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase,
      GetSponsoredTopCategoryUseCase sponsoredTopCategoryUseCase, DiscoveryTopCatsTracker tracker,
      SponsoredContentTracker sponsoredContentTracker,
      MapSearchAvailabilityUseCase isMapSearchAvailable) {
    // Arguments map onto the constructor parameters by position, and none is checked for null
    // before the constructor runs.
    return new DiscoveryTopCatsViewModelImpl(topCategoriesUseCase, getCategoryUseCase, searchRequestModelUseCase, sponsoredTopCategoryUseCase, tracker, sponsoredContentTracker, isMapSearchAvailable);
  }
}
