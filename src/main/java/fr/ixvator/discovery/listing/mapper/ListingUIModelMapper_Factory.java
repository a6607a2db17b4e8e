/*
 * Builds ListingUIModelMapper instances for the dependency graph from a ResourceProvider provider.
 */
package fr.ixvator.discovery.listing.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.listing.mapper.ResourceProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListingUIModelMapper_Factory implements Factory<ListingUIModelMapper> {
  public final Provider<ResourceProvider> resourceProvider;

  public ListingUIModelMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ListingUIModelMapper get() {
    // Each call resolves the ResourceProvider again and builds a new mapper, because this class
    // caches nothing.
    return newInstance(resourceProvider.get());
  }

  public static ListingUIModelMapper_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new ListingUIModelMapper_Factory(resourceProvider);
  }

  /**
   * Static path for callers that already hold a ResourceProvider; it is passed straight to the
   * constructor.
   */
  public static ListingUIModelMapper newInstance(ResourceProvider resourceProvider) {
    return new ListingUIModelMapper(resourceProvider);
  }
}
