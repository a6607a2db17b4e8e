/*
 * Dagger members injector that fills three fields of a WidgetListingShippableFragment: a listing
 * adapter factory, an ad view navigator and a quick reply navigator. create or the constructor
 * stores one Provider per field. injectMembers resolves each Provider and writes the result
 * through a static helper, one helper per field. The static helpers can also be called on their
 * own to set a single field.
 */
package fr.ixvator.features.searchresultmainlisting.noresults;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.features.quickreply.QuickReplyNavigator;
import fr.ixvator.libraries.listingadapterfactory.ListingAdapterFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WidgetListingShippableFragment_MembersInjector implements MembersInjector<WidgetListingShippableFragment> {
  // One Provider per injected field; each is resolved afresh on every injectMembers call, so
  // injecting the same fragment twice asks the Providers again.
  public final Provider<ListingAdapterFactory> listingAdapterFactoryProvider;

  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public final Provider<QuickReplyNavigator> quickReplyNavigatorProvider;

  public WidgetListingShippableFragment_MembersInjector(
      Provider<ListingAdapterFactory> listingAdapterFactoryProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<QuickReplyNavigator> quickReplyNavigatorProvider) {
    this.listingAdapterFactoryProvider = listingAdapterFactoryProvider;
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.quickReplyNavigatorProvider = quickReplyNavigatorProvider;
  }

  public static MembersInjector<WidgetListingShippableFragment> create(
      Provider<ListingAdapterFactory> listingAdapterFactoryProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<QuickReplyNavigator> quickReplyNavigatorProvider) {
    return new WidgetListingShippableFragment_MembersInjector(listingAdapterFactoryProvider, adViewNavigatorProvider, quickReplyNavigatorProvider);
  }

  @Override
  public void injectMembers(WidgetListingShippableFragment instance) {
    // The three fields are set one after another in this order; if a later Provider throws, the
    // earlier fields are already assigned and stay set.
    injectListingAdapterFactory(instance, listingAdapterFactoryProvider.get());
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
    injectQuickReplyNavigator(instance, quickReplyNavigatorProvider.get());
  }

  // The annotation records the fully qualified field this helper writes, so the field and the
  // helper stay linked by name.
  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlisting.noresults.WidgetListingShippableFragment.listingAdapterFactory")
  public static void injectListingAdapterFactory(WidgetListingShippableFragment instance,
      ListingAdapterFactory listingAdapterFactory) {
    // Direct assignment requires the fragment's field to be visible from this package, so it
    // cannot be private.
    instance.listingAdapterFactory = listingAdapterFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlisting.noresults.WidgetListingShippableFragment.adViewNavigator")
  public static void injectAdViewNavigator(WidgetListingShippableFragment instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlisting.noresults.WidgetListingShippableFragment.quickReplyNavigator")
  public static void injectQuickReplyNavigator(WidgetListingShippableFragment instance,
      QuickReplyNavigator quickReplyNavigator) {
    instance.quickReplyNavigator = quickReplyNavigator;
  }
}
