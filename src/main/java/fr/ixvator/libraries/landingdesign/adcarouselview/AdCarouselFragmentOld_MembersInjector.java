/*
 * Fills the two injected fields of AdCarouselFragmentOld: its listing adapter factory and its ad
 * view navigator. injectMembers takes one value from each held provider and hands it to a static
 * setter that assigns the field directly. The static setters can also be called on their own with
 * values already in hand.
 */
package fr.ixvator.libraries.landingdesign.adcarouselview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.libraries.listingadapterfactory.ListingAdapterFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdCarouselFragmentOld_MembersInjector implements MembersInjector<AdCarouselFragmentOld> {
  // Provider for the listing adapter factory; it is read on each injectMembers call, not when this
  // injector is built.
  public final Provider<ListingAdapterFactory> listingAdapterFactoryProvider;

  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public AdCarouselFragmentOld_MembersInjector(
      Provider<ListingAdapterFactory> listingAdapterFactoryProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider) {
    this.listingAdapterFactoryProvider = listingAdapterFactoryProvider;
    this.adViewNavigatorProvider = adViewNavigatorProvider;
  }

  public static MembersInjector<AdCarouselFragmentOld> create(
      Provider<ListingAdapterFactory> listingAdapterFactoryProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider) {
    return new AdCarouselFragmentOld_MembersInjector(listingAdapterFactoryProvider, adViewNavigatorProvider);
  }

  @Override
  public void injectMembers(AdCarouselFragmentOld instance) {
    // The listing adapter factory is fetched and set before the navigator; if the first provider
    // throws, injection stops and neither field is written by this call.
    injectListingAdapterFactory(instance, listingAdapterFactoryProvider.get());
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
  }

  // The annotation records the full name of the field this setter writes; the direct assignment
  // requires that field to be visible from this package.
  @InjectedFieldSignature("fr.ixvator.libraries.landingdesign.adcarouselview.AdCarouselFragmentOld.listingAdapterFactory")
  public static void injectListingAdapterFactory(AdCarouselFragmentOld instance,
      ListingAdapterFactory listingAdapterFactory) {
    instance.listingAdapterFactory = listingAdapterFactory;
  }

  // Writes only adViewNavigator and leaves the listing adapter factory field as it was.
  @InjectedFieldSignature("fr.ixvator.libraries.landingdesign.adcarouselview.AdCarouselFragmentOld.adViewNavigator")
  public static void injectAdViewNavigator(AdCarouselFragmentOld instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }
}
