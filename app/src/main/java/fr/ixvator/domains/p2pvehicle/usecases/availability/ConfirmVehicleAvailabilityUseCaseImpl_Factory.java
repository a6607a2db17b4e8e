/*
 * Builds ConfirmVehicleAvailabilityUseCaseImpl for Dagger. The factory holds one
 * DaltaDorRepository provider, and each get() resolves it and constructs the use case through
 * newInstance.
 */
package fr.ixvator.domains.p2pvehicle.usecases.availability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata are empty: the binding is unscoped and the repository is
 * requested without a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmVehicleAvailabilityUseCaseImpl_Factory implements Factory<ConfirmVehicleAvailabilityUseCaseImpl> {
  public final Provider<DaltaDorRepository> repositoryProvider;

  public ConfirmVehicleAvailabilityUseCaseImpl_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmVehicleAvailabilityUseCaseImpl get() {
    // The repository is fetched on each call and never stored, so a new use case is built every
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmVehicleAvailabilityUseCaseImpl_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new ConfirmVehicleAvailabilityUseCaseImpl_Factory(repositoryProvider);
  }

  public static ConfirmVehicleAvailabilityUseCaseImpl newInstance(
      DaltaDorRepository repository) {
    return new ConfirmVehicleAvailabilityUseCaseImpl(repository);
  }
}
