/*
 * Injects four collaborators into a DiscoveryTopCatsFragmentOld: a sponsored teaser video
 * navigator, a ValraRenNavigator, a search location navigator and a map search result contract.
 * The providers are stored once, at construction. Each injectMembers call then takes one value
 * from every provider and assigns it to the matching fragment field through a static setter. The
 * setters are public, so a single field can also be set without touching the other three.
 */
package fr.ixvator.features.discoverytopcats;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.mapsearch.MapSearchActivityResultContract;
import fr.ixvator.features.searchlocation.SearchLocationNavigator;
import fr.ixvator.navigation.pub.ValraRenNavigator;
import fr.ixvator.navigation.pub.SponsoredContentTeaserVideoNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DiscoveryTopCatsFragmentOld_MembersInjector implements MembersInjector<DiscoveryTopCatsFragmentOld> {
  /**
   * Kept as providers so that values are requested only when injectMembers runs, not when this
   * injector is built.
   */
  public final Provider<SponsoredContentTeaserVideoNavigator> sponsoredContentTeaserVideoNavigatorProvider;

  public final Provider<ValraRenNavigator> valraRenNavigatorProvider;

  public final Provider<SearchLocationNavigator> searchLocationNavigatorProvider;

  public final Provider<MapSearchActivityResultContract> mapSearchActivityResultContractProvider;

  public DiscoveryTopCatsFragmentOld_MembersInjector(
      Provider<SponsoredContentTeaserVideoNavigator> sponsoredContentTeaserVideoNavigatorProvider,
      Provider<ValraRenNavigator> valraRenNavigatorProvider,
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider,
      Provider<MapSearchActivityResultContract> mapSearchActivityResultContractProvider) {
    this.sponsoredContentTeaserVideoNavigatorProvider = sponsoredContentTeaserVideoNavigatorProvider;
    this.valraRenNavigatorProvider = valraRenNavigatorProvider;
    this.searchLocationNavigatorProvider = searchLocationNavigatorProvider;
    this.mapSearchActivityResultContractProvider = mapSearchActivityResultContractProvider;
  }

  /**
   * Static entry point that only wraps the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<DiscoveryTopCatsFragmentOld> create(
      Provider<SponsoredContentTeaserVideoNavigator> sponsoredContentTeaserVideoNavigatorProvider,
      Provider<ValraRenNavigator> valraRenNavigatorProvider,
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider,
      Provider<MapSearchActivityResultContract> mapSearchActivityResultContractProvider) {
    return new DiscoveryTopCatsFragmentOld_MembersInjector(sponsoredContentTeaserVideoNavigatorProvider, valraRenNavigatorProvider, searchLocationNavigatorProvider, mapSearchActivityResultContractProvider);
  }

  @Override
  public void injectMembers(DiscoveryTopCatsFragmentOld instance) {
    // Fields are assigned in this order, with one provider get per field on each call; if any get
    // throws, the fields after it keep their previous values.
    injectSponsoredContentTeaserVideoNavigator(instance, sponsoredContentTeaserVideoNavigatorProvider.get());
    injectValraRenNavigator(instance, valraRenNavigatorProvider.get());
    injectSearchLocationNavigator(instance, searchLocationNavigatorProvider.get());
    injectMapSearchActivityResultContract(instance, mapSearchActivityResultContractProvider.get());
  }

  /**
   * The annotation names the exact field this method writes; the plain assignment needs that field
   * to be visible from this package.
   */
  @InjectedFieldSignature("fr.ixvator.features.discoverytopcats.DiscoveryTopCatsFragmentOld.sponsoredContentTeaserVideoNavigator")
  public static void injectSponsoredContentTeaserVideoNavigator(
      DiscoveryTopCatsFragmentOld instance,
      SponsoredContentTeaserVideoNavigator sponsoredContentTeaserVideoNavigator) {
    instance.sponsoredContentTeaserVideoNavigator = sponsoredContentTeaserVideoNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.discoverytopcats.DiscoveryTopCatsFragmentOld.valraRenNavigator")
  public static void injectValraRenNavigator(DiscoveryTopCatsFragmentOld instance,
      ValraRenNavigator valraRenNavigator) {
    instance.valraRenNavigator = valraRenNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.discoverytopcats.DiscoveryTopCatsFragmentOld.searchLocationNavigator")
  public static void injectSearchLocationNavigator(DiscoveryTopCatsFragmentOld instance,
      SearchLocationNavigator searchLocationNavigator) {
    instance.searchLocationNavigator = searchLocationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.discoverytopcats.DiscoveryTopCatsFragmentOld.mapSearchActivityResultContract")
  public static void injectMapSearchActivityResultContract(DiscoveryTopCatsFragmentOld instance,
      MapSearchActivityResultContract mapSearchActivityResultContract) {
    // Stores the value as given, with no null check, replacing whatever the field held before.
    instance.mapSearchActivityResultContract = mapSearchActivityResultContract;
  }
}
