/*
 * Builds LocationRepositoryImpl objects for Dagger: get() pulls a LocationApiService from the held
 * provider and passes it to newInstance, which calls the constructor directly. The factory caches
 * nothing, so each get() makes a new repository, and the provider alone decides whether the
 * service instance is shared.
 */
package fr.ixvator.repositories.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  public final Provider<LocationApiService> locationApiServiceProvider;

  public LocationRepositoryImpl_Factory(Provider<LocationApiService> locationApiServiceProvider) {
    this.locationApiServiceProvider = locationApiServiceProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    return newInstance(locationApiServiceProvider.get());
  }

  public static LocationRepositoryImpl_Factory create(
      Provider<LocationApiService> locationApiServiceProvider) {
    return new LocationRepositoryImpl_Factory(locationApiServiceProvider);
  }

  /**
   * Static, so code that already holds a service can build the repository without creating a
   * factory.
   */
  public static LocationRepositoryImpl newInstance(LocationApiService locationApiService) {
    return new LocationRepositoryImpl(locationApiService);
  }
}
