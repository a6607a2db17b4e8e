/*
 * Supplies LocationSuggestionsRepositoryImpl objects to Dagger from a ParrotApiService provider,
 * either on each get() call or through a static helper given the service directly.
 */
package fr.ixvator.repositories.searchlocation;

import dagger.internal.Factory;

import fr.ixvator.repositories.endpoints.parrot.ParrotApiService;

import javax.inject.Provider;

public final class LocationSuggestionsRepositoryImpl_Factory implements Factory<LocationSuggestionsRepositoryImpl> {
  private final Provider<ParrotApiService> parrotApiServiceProvider;

  public LocationSuggestionsRepositoryImpl_Factory(
      Provider<ParrotApiService> parrotApiServiceProvider) {
    this.parrotApiServiceProvider = parrotApiServiceProvider;
  }

  @Override
  public LocationSuggestionsRepositoryImpl get() {
    // Makes one provider lookup and one new repository per call; whether the service itself is
    // shared depends on how the provider is bound.
    return new LocationSuggestionsRepositoryImpl(parrotApiServiceProvider.get());
  }

  public static LocationSuggestionsRepositoryImpl_Factory create(
      Provider<ParrotApiService> parrotApiServiceProvider) {
    return new LocationSuggestionsRepositoryImpl_Factory(parrotApiServiceProvider);
  }

  public static LocationSuggestionsRepositoryImpl newLocationSuggestionsRepositoryImpl(
      ParrotApiService parrotApiService) {
    return new LocationSuggestionsRepositoryImpl(parrotApiService);
  }
}
