/*
 * Provides RequestVehicleAvailabilityUseCase to Dagger. The factory holds a DaltaDorRepository
 * provider captured in create() or the constructor, and each get() fetches a repository from it
 * and builds the use case via newInstance.
 */
package fr.ixvator.domains.p2pvehicle.usecases.availability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

/**
 * The absence of scope and qualifiers means one new use case per get(), wired to the unqualified
 * repository binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestVehicleAvailabilityUseCase_Factory implements Factory<RequestVehicleAvailabilityUseCase> {
  public final Provider<DaltaDorRepository> repositoryProvider;

  public RequestVehicleAvailabilityUseCase_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVehicleAvailabilityUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestVehicleAvailabilityUseCase_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new RequestVehicleAvailabilityUseCase_Factory(repositoryProvider);
  }

  // Static, so tests or other code holding a repository can construct the use case directly.
  public static RequestVehicleAvailabilityUseCase newInstance(
      DaltaDorRepository repository) {
    return new RequestVehicleAvailabilityUseCase(repository);
  }
}
