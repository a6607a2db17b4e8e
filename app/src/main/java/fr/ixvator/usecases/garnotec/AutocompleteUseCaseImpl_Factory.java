/*
 * Builds AutocompleteUseCaseImpl objects for Dagger by pulling a LocationRepository from a stored
 * provider on each get() call. create() wraps that provider in a new factory, while newInstance()
 * takes a repository that is already resolved and skips the provider.
 */
package fr.ixvator.usecases.garnotec;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.location.LocationRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutocompleteUseCaseImpl_Factory implements Factory<AutocompleteUseCaseImpl> {
  /**
   * The provider is held rather than resolved at construction, so the repository is fetched only
   * when get() runs.
   */
  public final Provider<LocationRepository> locationRepositoryProvider;

  public AutocompleteUseCaseImpl_Factory(
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public AutocompleteUseCaseImpl get() {
    return newInstance(locationRepositoryProvider.get());
  }

  public static AutocompleteUseCaseImpl_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new AutocompleteUseCaseImpl_Factory(locationRepositoryProvider);
  }

  public static AutocompleteUseCaseImpl newInstance(LocationRepository locationRepository) {
    return new AutocompleteUseCaseImpl(locationRepository);
  }
}
