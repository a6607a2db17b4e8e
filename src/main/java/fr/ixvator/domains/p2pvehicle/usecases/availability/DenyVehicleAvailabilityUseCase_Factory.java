/*
 * Gives Dagger DenyVehicleAvailabilityUseCase objects. create() or the constructor captures a
 * DaltaDorRepository provider; get() resolves it per call and hands the repository to newInstance.
 */
package fr.ixvator.domains.p2pvehicle.usecases.availability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

/**
 * Unscoped and unqualified, so no use case instance is cached here and the default repository
 * binding is the one used.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DenyVehicleAvailabilityUseCase_Factory implements Factory<DenyVehicleAvailabilityUseCase> {
  public final Provider<DaltaDorRepository> repositoryProvider;

  public DenyVehicleAvailabilityUseCase_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DenyVehicleAvailabilityUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DenyVehicleAvailabilityUseCase_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new DenyVehicleAvailabilityUseCase_Factory(repositoryProvider);
  }

  // Static so the use case can be built from a plain repository without any provider.
  public static DenyVehicleAvailabilityUseCase newInstance(DaltaDorRepository repository) {
    return new DenyVehicleAvailabilityUseCase(repository);
  }
}
