/*
 * Fills the searchNavigator and adViewNavigator fields of a DiscoveryListingActivityOld from two
 * providers. The constructor or create stores the providers. On every call, injectMembers asks
 * each provider for a value and hands it to the matching static method, which writes the field
 * directly. Those static methods can also be called on their own with ready instances.
 */
package fr.ixvator.discovery.listing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.features.search.SearchNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DiscoveryListingActivityOld_MembersInjector implements MembersInjector<DiscoveryListingActivityOld> {
  public final Provider<SearchNavigator> searchNavigatorProvider;

  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public DiscoveryListingActivityOld_MembersInjector(
      Provider<SearchNavigator> searchNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider) {
    this.searchNavigatorProvider = searchNavigatorProvider;
    this.adViewNavigatorProvider = adViewNavigatorProvider;
  }

  public static MembersInjector<DiscoveryListingActivityOld> create(
      Provider<SearchNavigator> searchNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider) {
    return new DiscoveryListingActivityOld_MembersInjector(searchNavigatorProvider, adViewNavigatorProvider);
  }

  @Override
  public void injectMembers(DiscoveryListingActivityOld instance) {
    // Providers are queried at injection time, not at construction, and the search navigator is
    // set before the ad-view navigator.
    injectSearchNavigator(instance, searchNavigatorProvider.get());
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.discovery.listing.DiscoveryListingActivityOld.searchNavigator")
  public static void injectSearchNavigator(DiscoveryListingActivityOld instance,
      SearchNavigator searchNavigator) {
    // This is a direct field write from the same package, so the field must not be private.
    instance.searchNavigator = searchNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.discovery.listing.DiscoveryListingActivityOld.adViewNavigator")
  public static void injectAdViewNavigator(DiscoveryListingActivityOld instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }
}
