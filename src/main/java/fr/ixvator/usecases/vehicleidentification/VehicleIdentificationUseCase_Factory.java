/*
 * Creates VehicleIdentificationUseCase objects for Dagger from a single repository provider.
 * create wraps the provider in a new factory, and each get() resolves it and builds the use case
 * through newInstance.
 */
package fr.ixvator.usecases.vehicleidentification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.argus.repository.ArgusRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleIdentificationUseCase_Factory implements Factory<VehicleIdentificationUseCase> {
  public final Provider<ArgusRepository> argusRepositoryProvider;

  public VehicleIdentificationUseCase_Factory(Provider<ArgusRepository> argusRepositoryProvider) {
    this.argusRepositoryProvider = argusRepositoryProvider;
  }

  @Override
  public VehicleIdentificationUseCase get() {
    // The binding is unscoped, so every call builds a separate use case, while whether the
    // repository is shared depends on how its provider is bound.
    return newInstance(argusRepositoryProvider.get());
  }

  public static VehicleIdentificationUseCase_Factory create(
      Provider<ArgusRepository> argusRepositoryProvider) {
    return new VehicleIdentificationUseCase_Factory(argusRepositoryProvider);
  }

  public static VehicleIdentificationUseCase newInstance(ArgusRepository argusRepository) {
    return new VehicleIdentificationUseCase(argusRepository);
  }
}
