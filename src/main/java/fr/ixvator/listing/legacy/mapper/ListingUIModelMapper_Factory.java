/*
 * Builds ListingUIModelMapper instances from a ResourceProvider and BrandConfigurationDefaults
 * supplied through providers. create wraps the two providers in a factory whose get resolves both
 * and delegates to newInstance, which calls the mapper's constructor. newInstance can also be
 * called directly with ready objects.
 */
package fr.ixvator.listing.legacy.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.listing.mapper.ResourceProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListingUIModelMapper_Factory implements Factory<ListingUIModelMapper> {
  // The providers are held rather than resolved in the constructor, so each dependency is fetched
  // only when get runs.
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  public ListingUIModelMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    this.resourceProvider = resourceProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
  }

  @Override
  public ListingUIModelMapper get() {
    // The ResourceProvider is fetched before the brand defaults, and every call returns a new
    // mapper since nothing is cached here.
    return newInstance(resourceProvider.get(), brandConfigurationDefaultsProvider.get());
  }

  public static ListingUIModelMapper_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    return new ListingUIModelMapper_Factory(resourceProvider, brandConfigurationDefaultsProvider);
  }

  public static ListingUIModelMapper newInstance(ResourceProvider resourceProvider,
      BrandConfigurationDefaults brandConfigurationDefaults) {
    return new ListingUIModelMapper(resourceProvider, brandConfigurationDefaults);
  }
}
