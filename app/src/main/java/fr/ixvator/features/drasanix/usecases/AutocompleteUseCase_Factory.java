/*
 * Builds AutocompleteUseCase instances for the Dagger graph from two providers. Each get() call
 * asks both providers for a LocationRepository and a LocationUseCase and passes them, in that
 * order, to newInstance. newInstance always calls the constructor, so the factory itself keeps no
 * instance and each get() gives a new use case.
 */
package fr.ixvator.features.drasanix.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.location.LocationRepository;
import fr.ixvator.usecases.locationusecase.LocationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutocompleteUseCase_Factory implements Factory<AutocompleteUseCase> {
  public final Provider<LocationRepository> locationRepositoryProvider;

  public final Provider<LocationUseCase> locationUseCaseProvider;

  public AutocompleteUseCase_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationUseCase> locationUseCaseProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
  }

  @Override
  public AutocompleteUseCase get() {
    // Both providers are asked on every call, so a scoped provider may hand back a shared
    // dependency while the use case is still new each time.
    return newInstance(locationRepositoryProvider.get(), locationUseCaseProvider.get());
  }

  public static AutocompleteUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationUseCase> locationUseCaseProvider) {
    return new AutocompleteUseCase_Factory(locationRepositoryProvider, locationUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the use case without providers; get()
   * goes through here too, so construction lives in one place.
   */
  public static AutocompleteUseCase newInstance(LocationRepository locationRepository,
      LocationUseCase locationUseCase) {
    return new AutocompleteUseCase(locationRepository, locationUseCase);
  }
}
