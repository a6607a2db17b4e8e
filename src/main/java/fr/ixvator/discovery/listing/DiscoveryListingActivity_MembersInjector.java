/*
 * Fills the adViewNavigator and listingFactoryGenerator fields of a DiscoveryListingActivity. The
 * providers are stored at construction and resolved only in injectMembers, one get per field per
 * call. Each static inject method then simply assigns its field, and either can be called alone to
 * set just that field.
 */
package fr.ixvator.discovery.listing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DiscoveryListingActivity_MembersInjector implements MembersInjector<DiscoveryListingActivity> {
  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public final Provider<ListingFactoryGenerator> listingFactoryGeneratorProvider;

  public DiscoveryListingActivity_MembersInjector(
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<ListingFactoryGenerator> listingFactoryGeneratorProvider) {
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.listingFactoryGeneratorProvider = listingFactoryGeneratorProvider;
  }

  public static MembersInjector<DiscoveryListingActivity> create(
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<ListingFactoryGenerator> listingFactoryGeneratorProvider) {
    return new DiscoveryListingActivity_MembersInjector(adViewNavigatorProvider, listingFactoryGeneratorProvider);
  }

  @Override
  public void injectMembers(DiscoveryListingActivity instance) {
    // Both providers are resolved on every call, so injecting the same activity twice replaces
    // each field with whatever the providers return at that moment.
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
    injectListingFactoryGenerator(instance, listingFactoryGeneratorProvider.get());
  }

  /**
   * The annotation names the target field, which must stay visible from this package for the
   * direct assignment below to compile.
   */
  @InjectedFieldSignature("fr.ixvator.discovery.listing.DiscoveryListingActivity.adViewNavigator")
  public static void injectAdViewNavigator(DiscoveryListingActivity instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.discovery.listing.DiscoveryListingActivity.listingFactoryGenerator")
  public static void injectListingFactoryGenerator(DiscoveryListingActivity instance,
      ListingFactoryGenerator listingFactoryGenerator) {
    instance.listingFactoryGenerator = listingFactoryGenerator;
  }
}
