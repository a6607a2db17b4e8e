/*
 * Builds LocationSuggestionsUseCase objects for Dagger. get() fetches a
 * LocationSuggestionsRepository from the stored provider each time and passes it to a new use
 * case. newLocationSuggestionsUseCase builds one from a repository the caller supplies, and
 * neither path caches its result.
 */
package fr.ixvator.feature.searchlocation.usecases;

import dagger.internal.Factory;

import fr.ixvator.repositories.searchlocation.LocationSuggestionsRepository;

import javax.inject.Provider;

public final class LocationSuggestionsUseCase_Factory implements Factory<LocationSuggestionsUseCase> {
  private final Provider<LocationSuggestionsRepository> locationSuggestionsRepositoryProvider;

  public LocationSuggestionsUseCase_Factory(
      Provider<LocationSuggestionsRepository> locationSuggestionsRepositoryProvider) {
    this.locationSuggestionsRepositoryProvider = locationSuggestionsRepositoryProvider;
  }

  @Override
  public LocationSuggestionsUseCase get() {
    // The repository is requested at call time rather than in the constructor, so building the
    // factory never creates a repository.
    return new LocationSuggestionsUseCase(locationSuggestionsRepositoryProvider.get());
  }

  public static LocationSuggestionsUseCase_Factory create(
      Provider<LocationSuggestionsRepository> locationSuggestionsRepositoryProvider) {
    // Stores the provider only, with no lookup done here.
    return new LocationSuggestionsUseCase_Factory(locationSuggestionsRepositoryProvider);
  }

  public static LocationSuggestionsUseCase newLocationSuggestionsUseCase(
      LocationSuggestionsRepository locationSuggestionsRepository) {
    return new LocationSuggestionsUseCase(locationSuggestionsRepository);
  }
}
