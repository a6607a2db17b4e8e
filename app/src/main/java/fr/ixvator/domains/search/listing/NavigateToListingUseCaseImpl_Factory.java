/*
 * Builds NavigateToListingUseCaseImpl for Dagger, which needs one MapSearchAvailabilityUseCase.
 * The graph calls create once to wrap a provider, then get on each request. get pulls the
 * dependency from that provider and hands it to newInstance.
 */
package fr.ixvator.domains.search.listing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.mapsearch.MapSearchAvailabilityUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigateToListingUseCaseImpl_Factory implements Factory<NavigateToListingUseCaseImpl> {
  public final Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider;

  public NavigateToListingUseCaseImpl_Factory(
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider) {
    this.isMapSearchAvailableProvider = isMapSearchAvailableProvider;
  }

  @Override
  public NavigateToListingUseCaseImpl get() {
    // Each call constructs a new object. Whether the map search dependency is shared depends only
    // on how its own provider is bound.
    return newInstance(isMapSearchAvailableProvider.get());
  }

  public static NavigateToListingUseCaseImpl_Factory create(
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider) {
    return new NavigateToListingUseCaseImpl_Factory(isMapSearchAvailableProvider);
  }

  public static NavigateToListingUseCaseImpl newInstance(
      MapSearchAvailabilityUseCase isMapSearchAvailable) {
    return new NavigateToListingUseCaseImpl(isMapSearchAvailable);
  }
}
