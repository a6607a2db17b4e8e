/*
 * Dagger factory that builds a WidgetShippableNavigatorImpl from a ListingFactoryGenerator and an
 * AdViewNavigator. create or the constructor stores one Provider for each. get resolves both and
 * hands them to newInstance, which calls the navigator's constructor.
 */
package fr.ixvator.features.searchresultmainlisting.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator;

import javax.inject.Provider;

@ScopeMetadata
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
public final class WidgetShippableNavigatorImpl_Factory implements Factory<WidgetShippableNavigatorImpl> {
  // Kept as a Provider so the generator is looked up on each get rather than when the factory is
  // built.
  public final Provider<ListingFactoryGenerator> listingFactoryGeneratorProvider;

  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public WidgetShippableNavigatorImpl_Factory(
      Provider<ListingFactoryGenerator> listingFactoryGeneratorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider) {
    this.listingFactoryGeneratorProvider = listingFactoryGeneratorProvider;
    this.adViewNavigatorProvider = adViewNavigatorProvider;
  }

  @Override
  public WidgetShippableNavigatorImpl get() {
    // The generator is resolved before the ad view navigator, matching the constructor's parameter
    // order; a failure in either Provider stops the build.
    return newInstance(listingFactoryGeneratorProvider.get(), adViewNavigatorProvider.get());
  }

  public static WidgetShippableNavigatorImpl_Factory create(
      Provider<ListingFactoryGenerator> listingFactoryGeneratorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider) {
    return new WidgetShippableNavigatorImpl_Factory(listingFactoryGeneratorProvider, adViewNavigatorProvider);
  }

  // Lets callers that already hold both dependencies build the navigator without going through
  // Providers.
  public static WidgetShippableNavigatorImpl newInstance(
      ListingFactoryGenerator listingFactoryGenerator, AdViewNavigator adViewNavigator) {
    return new WidgetShippableNavigatorImpl(listingFactoryGenerator, adViewNavigator);
  }
}
