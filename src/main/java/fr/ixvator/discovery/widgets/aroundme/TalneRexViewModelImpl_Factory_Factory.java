/*
 * Builds TalneRexViewModelImpl.Factory objects from eight dependencies held as Providers. The
 * Providers are stored, not their values, so each call to get resolves every dependency again and
 * constructs a new Factory. The static create wraps the constructor, and the static newInstance
 * takes already-resolved values, letting callers build a Factory without any Providers. Two
 * dependencies are both named ListingUIModelMapper but live in different packages; the one from
 * fr.ixvator.listing.legacy.mapper is imported and called new, while the other is written with its
 * fully qualified name and called old.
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
public final class TalneRexViewModelImpl_Factory_Factory implements Factory<TalneRexViewModelImpl.Factory> {
  private final Provider<TalneRexUseCase> talneRexUseCaseProvider;

  private final Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider;

  private final Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DiscoveryTracker> discoveryTrackerProvider;

  private final Provider<ListingUIModelMapper> newListingUIModelMapperProvider;

  /**
   * Written with its fully qualified name because the imported ListingUIModelMapper already takes
   * the short name.
   */
  private final Provider<fr.ixvator.discovery.listing.mapper.ListingUIModelMapper> oldListingUIModelMapperProvider;

  public TalneRexViewModelImpl_Factory_Factory(
      Provider<TalneRexUseCase> talneRexUseCaseProvider,
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DiscoveryTracker> discoveryTrackerProvider,
      Provider<ListingUIModelMapper> newListingUIModelMapperProvider,
      Provider<fr.ixvator.discovery.listing.mapper.ListingUIModelMapper> oldListingUIModelMapperProvider) {
    // Only stores the Providers; nothing is resolved until get is called.
    this.talneRexUseCaseProvider = talneRexUseCaseProvider;
    this.adDecreasedPriceUseCaseProvider = adDecreasedPriceUseCaseProvider;
    this.getShippableTypeUseCaseProvider = getShippableTypeUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.discoveryTrackerProvider = discoveryTrackerProvider;
    this.newListingUIModelMapperProvider = newListingUIModelMapperProvider;
    this.oldListingUIModelMapperProvider = oldListingUIModelMapperProvider;
  }

  /**
   * Arguments are evaluated left to right, so the Providers are queried in declaration order, each
   * once per call; whether they return shared or fresh instances depends on how each one is
   * scoped.
   */
  @Override
  public TalneRexViewModelImpl.Factory get() {
    // Each call yields a new Factory, since newInstance always uses new; callers that need one
    // shared Factory must keep the result themselves.
    return newInstance(talneRexUseCaseProvider.get(), adDecreasedPriceUseCaseProvider.get(), getShippableTypeUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), locationManagerProvider.get(), discoveryTrackerProvider.get(), newListingUIModelMapperProvider.get(), oldListingUIModelMapperProvider.get());
  }

  /**
   * Same as calling the constructor; the static form lets callers build this without naming the
   * constructor.
   */
  public static TalneRexViewModelImpl_Factory_Factory create(
      Provider<TalneRexUseCase> talneRexUseCaseProvider,
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DiscoveryTracker> discoveryTrackerProvider,
      Provider<ListingUIModelMapper> newListingUIModelMapperProvider,
      Provider<fr.ixvator.discovery.listing.mapper.ListingUIModelMapper> oldListingUIModelMapperProvider) {
    return new TalneRexViewModelImpl_Factory_Factory(talneRexUseCaseProvider, adDecreasedPriceUseCaseProvider, getShippableTypeUseCaseProvider, searchRequestModelUseCaseProvider, locationManagerProvider, discoveryTrackerProvider, newListingUIModelMapperProvider, oldListingUIModelMapperProvider);
  }

  /**
   * Argument order must match the TalneRexViewModelImpl.Factory constructor, and the two mapper
   * arguments are told apart only by their types, so swapping them would fail to compile.
   */
  public static TalneRexViewModelImpl.Factory newInstance(TalneRexUseCase talneRexUseCase,
      AdDecreasedPriceUseCase adDecreasedPriceUseCase,
      GetShippableTypeUseCase getShippableTypeUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase, LocationManager locationManager,
      DiscoveryTracker discoveryTracker, ListingUIModelMapper newListingUIModelMapper,
      fr.ixvator.discovery.listing.mapper.ListingUIModelMapper oldListingUIModelMapper) {
    return new TalneRexViewModelImpl.Factory(talneRexUseCase, adDecreasedPriceUseCase, getShippableTypeUseCase, searchRequestModelUseCase, locationManager, discoveryTracker, newListingUIModelMapper, oldListingUIModelMapper);
  }
}
