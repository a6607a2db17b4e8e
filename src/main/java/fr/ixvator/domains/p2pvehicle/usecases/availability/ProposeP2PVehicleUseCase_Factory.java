/*
 * Builds ProposeP2PVehicleUseCase for Dagger from a stored DaltaDorRepository provider. Each get()
 * resolves the provider and passes the repository through newInstance to the constructor.
 */
package fr.ixvator.domains.p2pvehicle.usecases.availability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

/**
 * No scope is set, so every get() returns a new use case, and no qualifier is set, so the plain
 * repository binding applies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProposeP2PVehicleUseCase_Factory implements Factory<ProposeP2PVehicleUseCase> {
  // Repository lookup is deferred to get() rather than done when the factory is made.
  public final Provider<DaltaDorRepository> repositoryProvider;

  public ProposeP2PVehicleUseCase_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProposeP2PVehicleUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProposeP2PVehicleUseCase_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new ProposeP2PVehicleUseCase_Factory(repositoryProvider);
  }

  public static ProposeP2PVehicleUseCase newInstance(DaltaDorRepository repository) {
    return new ProposeP2PVehicleUseCase(repository);
  }
}
