/*
 * Builds AdCarouselNavigatorImpl for Dagger. The factory holds a provider of
 * ListingFactoryGenerator and hands one generator to the navigator constructor on each get.
 */
package fr.ixvator.libraries.landingdesign.adcarouselview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdCarouselNavigatorImpl_Factory implements Factory<AdCarouselNavigatorImpl> {
  public final Provider<ListingFactoryGenerator> listingFactoryGeneratorProvider;

  public AdCarouselNavigatorImpl_Factory(
      Provider<ListingFactoryGenerator> listingFactoryGeneratorProvider) {
    this.listingFactoryGeneratorProvider = listingFactoryGeneratorProvider;
  }

  @Override
  public AdCarouselNavigatorImpl get() {
    // The generator is requested on every call, so each get yields a new navigator; whether the
    // generators are shared depends on that provider's binding.
    return newInstance(listingFactoryGeneratorProvider.get());
  }

  public static AdCarouselNavigatorImpl_Factory create(
      Provider<ListingFactoryGenerator> listingFactoryGeneratorProvider) {
    return new AdCarouselNavigatorImpl_Factory(listingFactoryGeneratorProvider);
  }

  // Builds a navigator from a generator the caller already holds, with no provider involved.
  public static AdCarouselNavigatorImpl newInstance(
      ListingFactoryGenerator listingFactoryGenerator) {
    return new AdCarouselNavigatorImpl(listingFactoryGenerator);
  }
}
