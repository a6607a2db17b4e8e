/*
 * Produces GetEstimationUseCaseImpl objects backed by a GarnoTecRepository. get() resolves the
 * repository through the stored provider and delegates construction to newInstance(), so both
 * paths build the use case the same way.
 */
package fr.ixvator.usecases.garnotec;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.garnotec.GarnoTecRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetEstimationUseCaseImpl_Factory implements Factory<GetEstimationUseCaseImpl> {
  /**
   * This is the factory's only state. It is set once in the constructor and read again on each
   * get() call.
   */
  public final Provider<GarnoTecRepository> garnoTecRepositoryProvider;

  public GetEstimationUseCaseImpl_Factory(
      Provider<GarnoTecRepository> garnoTecRepositoryProvider) {
    this.garnoTecRepositoryProvider = garnoTecRepositoryProvider;
  }

  @Override
  public GetEstimationUseCaseImpl get() {
    return newInstance(garnoTecRepositoryProvider.get());
  }

  public static GetEstimationUseCaseImpl_Factory create(
      Provider<GarnoTecRepository> garnoTecRepositoryProvider) {
    return new GetEstimationUseCaseImpl_Factory(garnoTecRepositoryProvider);
  }

  public static GetEstimationUseCaseImpl newInstance(
      GarnoTecRepository garnoTecRepository) {
    return new GetEstimationUseCaseImpl(garnoTecRepository);
  }
}
