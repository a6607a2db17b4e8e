/*
 * Fills the two injected fields of AdCarouselFragment: its ad view navigator and its listing
 * factory generator. injectMembers takes one value from each held provider and passes it to a
 * static setter that assigns the field directly. The setters can also be used alone when the
 * values are already at hand.
 */
package fr.ixvator.libraries.landingdesign.adcarouselview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdCarouselFragment_MembersInjector implements MembersInjector<AdCarouselFragment> {
  // Provider for the navigator; it is read on each injectMembers call, not when this injector is
  // built.
  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public final Provider<ListingFactoryGenerator> listingFactoryGeneratorProvider;

  public AdCarouselFragment_MembersInjector(Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<ListingFactoryGenerator> listingFactoryGeneratorProvider) {
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.listingFactoryGeneratorProvider = listingFactoryGeneratorProvider;
  }

  public static MembersInjector<AdCarouselFragment> create(
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<ListingFactoryGenerator> listingFactoryGeneratorProvider) {
    return new AdCarouselFragment_MembersInjector(adViewNavigatorProvider, listingFactoryGeneratorProvider);
  }

  @Override
  public void injectMembers(AdCarouselFragment instance) {
    // The navigator is fetched and set first; if the generator's provider then throws, the
    // fragment is left with the navigator assigned and the generator field untouched.
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
    injectListingFactoryGenerator(instance, listingFactoryGeneratorProvider.get());
  }

  // The annotation names the exact field written; the direct assignment requires adViewNavigator
  // to be visible from this package.
  @InjectedFieldSignature("fr.ixvator.libraries.landingdesign.adcarouselview.AdCarouselFragment.adViewNavigator")
  public static void injectAdViewNavigator(AdCarouselFragment instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }

  // Writes only listingFactoryGenerator and leaves the navigator field as it was.
  @InjectedFieldSignature("fr.ixvator.libraries.landingdesign.adcarouselview.AdCarouselFragment.listingFactoryGenerator")
  public static void injectListingFactoryGenerator(AdCarouselFragment instance,
      ListingFactoryGenerator listingFactoryGenerator) {
    instance.listingFactoryGenerator = listingFactoryGenerator;
  }
}
