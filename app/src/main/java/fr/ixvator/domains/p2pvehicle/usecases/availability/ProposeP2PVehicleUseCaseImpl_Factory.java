/*
 * Creates ProposeP2PVehicleUseCaseImpl objects for Dagger. get() takes a DaltaDorRepository from
 * the provider the factory was built with and passes it through newInstance to the constructor.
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
public final class ProposeP2PVehicleUseCaseImpl_Factory implements Factory<ProposeP2PVehicleUseCaseImpl> {
  public final Provider<DaltaDorRepository> repositoryProvider;

  public ProposeP2PVehicleUseCaseImpl_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProposeP2PVehicleUseCaseImpl get() {
    // The factory is unscoped, so each call yields a separate use case; any sharing of the
    // repository comes from the repository's own binding.
    return newInstance(repositoryProvider.get());
  }

  public static ProposeP2PVehicleUseCaseImpl_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new ProposeP2PVehicleUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that skips the provider entirely.
   */
  public static ProposeP2PVehicleUseCaseImpl newInstance(DaltaDorRepository repository) {
    return new ProposeP2PVehicleUseCaseImpl(repository);
  }
}
