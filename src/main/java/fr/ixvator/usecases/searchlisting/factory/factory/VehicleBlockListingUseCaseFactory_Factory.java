/*
 * Builds VehicleBlockListingUseCaseFactory objects for Dagger from three providers stored by the
 * constructor. On each get(), all three are resolved in a fixed order (search use case, search
 * request model use case, tracker) and passed to newInstance(), which holds the only constructor
 * call. create() wraps existing providers in a new factory.
 */
package fr.ixvator.usecases.searchlisting.factory.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.searchusecase.SearchUseCase;

import javax.inject.Provider;

/**
 * This factory has no scope and no qualifiers. Each get() returns a new
 * VehicleBlockListingUseCaseFactory. It needs a SynoZoTracker on top of the two search
 * dependencies the other listing factories take.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleBlockListingUseCaseFactory_Factory implements Factory<VehicleBlockListingUseCaseFactory> {
  public final Provider<SearchUseCase> searchUseCaseProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  /**
   * This third provider is the only one in the file not shared with the sibling listing factories.
   * It must be passed last in the constructor, in create() and in newInstance().
   */
  public final Provider<SynoZoTracker> synoZoTrackerProvider;

  public VehicleBlockListingUseCaseFactory_Factory(Provider<SearchUseCase> searchUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<SynoZoTracker> synoZoTrackerProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.synoZoTrackerProvider = synoZoTrackerProvider;
  }

  @Override
  public VehicleBlockListingUseCaseFactory get() {
    // The tracker is read on every call, just as the two search dependencies are, so no value is
    // held between calls.
    return newInstance(searchUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), synoZoTrackerProvider.get());
  }

  public static VehicleBlockListingUseCaseFactory_Factory create(
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<SynoZoTracker> synoZoTrackerProvider) {
    return new VehicleBlockListingUseCaseFactory_Factory(searchUseCaseProvider, searchRequestModelUseCaseProvider, synoZoTrackerProvider);
  }

  public static VehicleBlockListingUseCaseFactory newInstance(SearchUseCase searchUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase,
      SynoZoTracker synoZoTracker) {
    // Argument order matches the constructor exactly. Since all three types differ, a misordered
    // call would fail to compile instead of swapping values silently.
    return new VehicleBlockListingUseCaseFactory(searchUseCase, searchRequestModelUseCase, synoZoTracker);
  }
}
