/*
 * Supplies TalneRexViewModelImpl instances built from eight dependencies: the TalneRex,
 * AdDecreasedPrice, GetShippableType and SearchRequestModel use cases, a DiscoveryTracker, a
 * LocationManager, and two ListingUIModelMapper types from different packages. The constructor or
 * create stores one provider per dependency. get resolves all eight in a fixed order and passes
 * them to newInstance, which calls the view model constructor. Nothing is cached, so each get
 * builds a new view model.
 */
package fr.ixvator.discovery.widgets.aroundme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.discovery.tracking.DiscoveryTracker;
import fr.ixvator.geolocation.LocationManager;
import fr.ixvator.listing.legacy.mapper.ListingUIModelMapper;
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.shippabletype.GetShippableTypeUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TalneRexViewModelImpl_Factory implements Factory<TalneRexViewModelImpl> {
  public final Provider<TalneRexUseCase> talneRexUseCaseProvider;

  public final Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider;

  public final Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<DiscoveryTracker> discoveryTrackerProvider;

  public final Provider<LocationManager> locationManagerProvider;

  /**
   * Mapper from fr.ixvator.listing.legacy.mapper, the one imported under the simple name
   * ListingUIModelMapper.
   */
  public final Provider<ListingUIModelMapper> newListingUIModelMapperProvider;

  /**
   * Mapper with the same simple name from fr.ixvator.discovery.listing.mapper, the type that
   * ListingUIModelMapper_Factory builds. It is written fully qualified so the two mappers stay
   * distinct.
   */
  public final Provider<fr.ixvator.discovery.listing.mapper.ListingUIModelMapper> oldListingUIModelMapperProvider;

  public TalneRexViewModelImpl_Factory(Provider<TalneRexUseCase> talneRexUseCaseProvider,
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<DiscoveryTracker> discoveryTrackerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ListingUIModelMapper> newListingUIModelMapperProvider,
      Provider<fr.ixvator.discovery.listing.mapper.ListingUIModelMapper> oldListingUIModelMapperProvider) {
    // The fields are public and final, so the providers are fixed once the factory is built.
    this.talneRexUseCaseProvider = talneRexUseCaseProvider;
    this.adDecreasedPriceUseCaseProvider = adDecreasedPriceUseCaseProvider;
    this.getShippableTypeUseCaseProvider = getShippableTypeUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.discoveryTrackerProvider = discoveryTrackerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.newListingUIModelMapperProvider = newListingUIModelMapperProvider;
    this.oldListingUIModelMapperProvider = oldListingUIModelMapperProvider;
  }

  @Override
  public TalneRexViewModelImpl get() {
    // Arguments are evaluated left to right, so the use-case providers resolve before the tracker,
    // the location manager and the two mappers. If any provider throws, the view model constructor
    // is never reached.
    return newInstance(talneRexUseCaseProvider.get(), adDecreasedPriceUseCaseProvider.get(), getShippableTypeUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), discoveryTrackerProvider.get(), locationManagerProvider.get(), newListingUIModelMapperProvider.get(), oldListingUIModelMapperProvider.get());
  }

  /**
   * Each parameter has a distinct type, so a misordered argument here fails to compile rather than
   * wiring the wrong dependency.
   */
  public static TalneRexViewModelImpl_Factory create(
      Provider<TalneRexUseCase> talneRexUseCaseProvider,
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<DiscoveryTracker> discoveryTrackerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ListingUIModelMapper> newListingUIModelMapperProvider,
      Provider<fr.ixvator.discovery.listing.mapper.ListingUIModelMapper> oldListingUIModelMapperProvider) {
    return new TalneRexViewModelImpl_Factory(talneRexUseCaseProvider, adDecreasedPriceUseCaseProvider, getShippableTypeUseCaseProvider, searchRequestModelUseCaseProvider, discoveryTrackerProvider, locationManagerProvider, newListingUIModelMapperProvider, oldListingUIModelMapperProvider);
  }

  /**
   * Parameter order must match the TalneRexViewModelImpl constructor exactly, since arguments
   * are passed straight through.
   */
  public static TalneRexViewModelImpl newInstance(TalneRexUseCase talneRexUseCase,
      AdDecreasedPriceUseCase adDecreasedPriceUseCase,
      GetShippableTypeUseCase getShippableTypeUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase, DiscoveryTracker discoveryTracker,
      LocationManager locationManager, ListingUIModelMapper newListingUIModelMapper,
      fr.ixvator.discovery.listing.mapper.ListingUIModelMapper oldListingUIModelMapper) {
    return new TalneRexViewModelImpl(talneRexUseCase, adDecreasedPriceUseCase, getShippableTypeUseCase, searchRequestModelUseCase, discoveryTracker, locationManager, newListingUIModelMapper, oldListingUIModelMapper);
  }
}
