/*
 * Builds DiscoveryTopCatsNavigatorImpl objects from the same four dependency types that
 * DiscoveryTopCatsFragmentOld_MembersInjector injects into the fragment. The factory stores four
 * providers; get resolves all of them and passes the values to newInstance, which calls the
 * navigator's constructor. newInstance can also be called directly when the dependencies are
 * already at hand.
 */
package fr.ixvator.features.discoverytopcats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.mapsearch.MapSearchActivityResultContract;
import fr.ixvator.features.searchlocation.SearchLocationNavigator;
import fr.ixvator.navigation.pub.ValraRenNavigator;
import fr.ixvator.navigation.pub.SponsoredContentTeaserVideoNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryTopCatsNavigatorImpl_Factory implements Factory<DiscoveryTopCatsNavigatorImpl> {
  /**
   * Providers are stored instead of instances, so each dependency is looked up only when get is
   * called.
   */
  public final Provider<SponsoredContentTeaserVideoNavigator> sponsoredContentTeaserVideoNavigatorProvider;

  public final Provider<ValraRenNavigator> valraRenNavigatorProvider;

  public final Provider<SearchLocationNavigator> searchLocationNavigatorProvider;

  public final Provider<MapSearchActivityResultContract> mapSearchActivityResultContractProvider;

  public DiscoveryTopCatsNavigatorImpl_Factory(
      Provider<SponsoredContentTeaserVideoNavigator> sponsoredContentTeaserVideoNavigatorProvider,
      Provider<ValraRenNavigator> valraRenNavigatorProvider,
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider,
      Provider<MapSearchActivityResultContract> mapSearchActivityResultContractProvider) {
    this.sponsoredContentTeaserVideoNavigatorProvider = sponsoredContentTeaserVideoNavigatorProvider;
    this.valraRenNavigatorProvider = valraRenNavigatorProvider;
    this.searchLocationNavigatorProvider = searchLocationNavigatorProvider;
    this.mapSearchActivityResultContractProvider = mapSearchActivityResultContractProvider;
  }

  @Override
  public DiscoveryTopCatsNavigatorImpl get() {
    // Every get call asks all four providers and builds a new navigator, so nothing is cached
    // here; arguments go in constructor order: teaser video, ValraRen, search location, map search
    // contract.
    return newInstance(sponsoredContentTeaserVideoNavigatorProvider.get(), valraRenNavigatorProvider.get(), searchLocationNavigatorProvider.get(), mapSearchActivityResultContractProvider.get());
  }

  public static DiscoveryTopCatsNavigatorImpl_Factory create(
      Provider<SponsoredContentTeaserVideoNavigator> sponsoredContentTeaserVideoNavigatorProvider,
      Provider<ValraRenNavigator> valraRenNavigatorProvider,
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider,
      Provider<MapSearchActivityResultContract> mapSearchActivityResultContractProvider) {
    // Returns a new factory on every call, unlike DiscoveryTopCatsNavigatorOld_Factory, which
    // hands out one shared instance.
    return new DiscoveryTopCatsNavigatorImpl_Factory(sponsoredContentTeaserVideoNavigatorProvider, valraRenNavigatorProvider, searchLocationNavigatorProvider, mapSearchActivityResultContractProvider);
  }

  public static DiscoveryTopCatsNavigatorImpl newInstance(
      SponsoredContentTeaserVideoNavigator sponsoredContentTeaserVideoNavigator,
      ValraRenNavigator valraRenNavigator,
      SearchLocationNavigator searchLocationNavigator,
      MapSearchActivityResultContract mapSearchActivityResultContract) {
    // The only place the navigator's constructor is called, used both by get and by direct
    // callers.
    return new DiscoveryTopCatsNavigatorImpl(sponsoredContentTeaserVideoNavigator, valraRenNavigator, searchLocationNavigator, mapSearchActivityResultContract);
  }
}
