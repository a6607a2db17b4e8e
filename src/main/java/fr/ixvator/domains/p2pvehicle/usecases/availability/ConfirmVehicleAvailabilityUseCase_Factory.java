/*
 * Creates ConfirmVehicleAvailabilityUseCase for Dagger. A DaltaDorRepository provider is stored
 * once, and every get() asks it for a repository and feeds that to newInstance, which invokes the
 * use case constructor.
 */
package fr.ixvator.domains.p2pvehicle.usecases.availability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mean a fresh use case per get(), built on the unqualified
 * DaltaDorRepository binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmVehicleAvailabilityUseCase_Factory implements Factory<ConfirmVehicleAvailabilityUseCase> {
  public final Provider<DaltaDorRepository> repositoryProvider;

  public ConfirmVehicleAvailabilityUseCase_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmVehicleAvailabilityUseCase get() {
    // The provider is consulted on each call, so any scoping of the repository is decided by its
    // own binding, not by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmVehicleAvailabilityUseCase_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new ConfirmVehicleAvailabilityUseCase_Factory(repositoryProvider);
  }

  public static ConfirmVehicleAvailabilityUseCase newInstance(
      DaltaDorRepository repository) {
    return new ConfirmVehicleAvailabilityUseCase(repository);
  }
}
