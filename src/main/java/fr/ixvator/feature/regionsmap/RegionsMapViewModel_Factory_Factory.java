/*
 * Produces RegionsMapViewModel.Factory objects, each given a LocationManager: get() fetches one
 * from the stored provider at call time, create wraps a provider, and newFactory builds directly
 * from a manager already in hand.
 */
package fr.ixvator.feature.regionsmap;

import dagger.internal.Factory;

import fr.ixvator.geolocation.LocationManager;

import javax.inject.Provider;

public final class RegionsMapViewModel_Factory_Factory implements Factory<RegionsMapViewModel.Factory> {
  private final Provider<LocationManager> locationManagerProvider;

  public RegionsMapViewModel_Factory_Factory(
      Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public RegionsMapViewModel.Factory get() {
    // The location manager is resolved lazily, on each get() rather than at construction.
    return new RegionsMapViewModel.Factory(locationManagerProvider.get());
  }

  public static RegionsMapViewModel_Factory_Factory create(
      Provider<LocationManager> locationManagerProvider) {
    return new RegionsMapViewModel_Factory_Factory(locationManagerProvider);
  }

  public static RegionsMapViewModel.Factory newFactory(LocationManager locationManager) {
    return new RegionsMapViewModel.Factory(locationManager);
  }
}
