/*
 * Builds GetVehicleFinitionVersionUseCase objects for Dagger: get() fetches an ArgusRepository
 * from the stored provider and hands it to newInstance, which runs the constructor.
 */
package fr.ixvator.usecases.getvehiclefields.finitionversion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.argus.repository.ArgusRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetVehicleFinitionVersionUseCase_Factory implements Factory<GetVehicleFinitionVersionUseCase> {
  public final Provider<ArgusRepository> argusRepositoryProvider;

  public GetVehicleFinitionVersionUseCase_Factory(
      Provider<ArgusRepository> argusRepositoryProvider) {
    this.argusRepositoryProvider = argusRepositoryProvider;
  }

  // Returns a new use case on every call, since no instance is cached here; any sharing of the use
  // case has to come from scoping applied around this factory.
  @Override
  public GetVehicleFinitionVersionUseCase get() {
    return newInstance(argusRepositoryProvider.get());
  }

  public static GetVehicleFinitionVersionUseCase_Factory create(
      Provider<ArgusRepository> argusRepositoryProvider) {
    return new GetVehicleFinitionVersionUseCase_Factory(argusRepositoryProvider);
  }

  // Static entry that skips providers, so callers can build the use case directly from a
  // repository they already hold.
  public static GetVehicleFinitionVersionUseCase newInstance(ArgusRepository argusRepository) {
    return new GetVehicleFinitionVersionUseCase(argusRepository);
  }
}
