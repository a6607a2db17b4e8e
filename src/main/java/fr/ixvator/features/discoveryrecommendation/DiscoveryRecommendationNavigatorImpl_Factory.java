/*
 * Builds DiscoveryRecommendationNavigatorImpl from one injected ListingFactoryGenerator. The
 * factory stores a Provider for the generator. get asks it for a value and passes it to
 * newInstance, which calls the navigator's constructor. create builds the factory from the
 * provider.
 */
package fr.ixvator.features.discoveryrecommendation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryRecommendationNavigatorImpl_Factory implements Factory<DiscoveryRecommendationNavigatorImpl> {
  /**
   * Read on every get, so each navigator receives whatever the provider returns at that moment.
   */
  public final Provider<ListingFactoryGenerator> listingFactoryProvider;

  public DiscoveryRecommendationNavigatorImpl_Factory(
      Provider<ListingFactoryGenerator> listingFactoryProvider) {
    this.listingFactoryProvider = listingFactoryProvider;
  }

  @Override
  public DiscoveryRecommendationNavigatorImpl get() {
    // Each call creates a new navigator; no instance is kept between calls.
    return newInstance(listingFactoryProvider.get());
  }

  public static DiscoveryRecommendationNavigatorImpl_Factory create(
      Provider<ListingFactoryGenerator> listingFactoryProvider) {
    return new DiscoveryRecommendationNavigatorImpl_Factory(listingFactoryProvider);
  }

  public static DiscoveryRecommendationNavigatorImpl newInstance(
      ListingFactoryGenerator listingFactory) {
    // Can also be called directly with a ready ListingFactoryGenerator, without going through a
    // provider.
    return new DiscoveryRecommendationNavigatorImpl(listingFactory);
  }
}
