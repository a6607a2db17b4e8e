/*
 * Creates PointOfInterestMapper objects. On each get call it resolves the resource provider
 * dependency and hands it to the constructor through newInstance. create wraps the given Provider
 * in a new factory, and nothing is cached here.
 */
package fr.ixvator.locationmap.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PointOfInterestMapper_Factory implements Factory<PointOfInterestMapper> {
  public final Provider<PointOfInterestMapperResourceProvider> resourceProvider;

  public PointOfInterestMapper_Factory(
      Provider<PointOfInterestMapperResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PointOfInterestMapper get() {
    // Because the dependency is fetched on every call, its binding's scope decides whether mappers
    // share one resource provider.
    return newInstance(resourceProvider.get());
  }

  public static PointOfInterestMapper_Factory create(
      Provider<PointOfInterestMapperResourceProvider> resourceProvider) {
    return new PointOfInterestMapper_Factory(resourceProvider);
  }

  public static PointOfInterestMapper newInstance(
      PointOfInterestMapperResourceProvider resourceProvider) {
    return new PointOfInterestMapper(resourceProvider);
  }
}
