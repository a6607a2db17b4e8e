/*
 * Supplies DenyVehicleAvailabilityUseCaseImpl to Dagger. get() resolves a DaltaDorRepository from
 * the stored provider and passes it to the use-case constructor through newInstance.
 */
package fr.ixvator.domains.p2pvehicle.usecases.availability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DenyVehicleAvailabilityUseCaseImpl_Factory implements Factory<DenyVehicleAvailabilityUseCaseImpl> {
  /**
   * Set once in the constructor and read only by get(); neither the constructor nor create
   * resolves it.
   */
  public final Provider<DaltaDorRepository> repositoryProvider;

  public DenyVehicleAvailabilityUseCaseImpl_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DenyVehicleAvailabilityUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static DenyVehicleAvailabilityUseCaseImpl_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new DenyVehicleAvailabilityUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static builder for a caller that already holds a repository; it does no provider lookup of its
   * own.
   */
  public static DenyVehicleAvailabilityUseCaseImpl newInstance(
      DaltaDorRepository repository) {
    return new DenyVehicleAvailabilityUseCaseImpl(repository);
  }
}
