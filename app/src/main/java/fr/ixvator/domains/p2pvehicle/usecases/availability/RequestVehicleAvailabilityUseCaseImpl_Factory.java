/*
 * Builds RequestVehicleAvailabilityUseCaseImpl for Dagger. create or the constructor stores a
 * DaltaDorRepository provider, and every get() resolves it and constructs the use case through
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
 * No scope is recorded in the metadata, so the factory's get() result is not cached.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestVehicleAvailabilityUseCaseImpl_Factory implements Factory<RequestVehicleAvailabilityUseCaseImpl> {
  public final Provider<DaltaDorRepository> repositoryProvider;

  public RequestVehicleAvailabilityUseCaseImpl_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVehicleAvailabilityUseCaseImpl get() {
    // The provider lookup happens when get() is called, not when the factory is created.
    return newInstance(repositoryProvider.get());
  }

  public static RequestVehicleAvailabilityUseCaseImpl_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new RequestVehicleAvailabilityUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Accepts the repository directly and keeps the use-case constructor call in one place.
   */
  public static RequestVehicleAvailabilityUseCaseImpl newInstance(
      DaltaDorRepository repository) {
    return new RequestVehicleAvailabilityUseCaseImpl(repository);
  }
}
