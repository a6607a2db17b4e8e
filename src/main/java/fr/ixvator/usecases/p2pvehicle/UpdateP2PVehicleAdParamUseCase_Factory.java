/*
 * Builds UpdateP2PVehicleAdParamUseCase for Dagger from a provider of the published classified
 * repository. A new factory comes from each create call, and each get asks the provider and wraps
 * the result in a new use case.
 */
package fr.ixvator.usecases.p2pvehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.repositories.dalrotix.repository.PublishedClassifiedRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateP2PVehicleAdParamUseCase_Factory implements Factory<UpdateP2PVehicleAdParamUseCase> {
  private final Provider<PublishedClassifiedRepository> repositoryProvider;

  public UpdateP2PVehicleAdParamUseCase_Factory(
      Provider<PublishedClassifiedRepository> repositoryProvider) {
    // The provider is only stored here; the repository is fetched later, in get.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateP2PVehicleAdParamUseCase get() {
    // The provider is asked again on every call, so each use case gets the value it returns at
    // that time.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateP2PVehicleAdParamUseCase_Factory create(
      Provider<PublishedClassifiedRepository> repositoryProvider) {
    return new UpdateP2PVehicleAdParamUseCase_Factory(repositoryProvider);
  }

  public static UpdateP2PVehicleAdParamUseCase newInstance(
      PublishedClassifiedRepository repository) {
    return new UpdateP2PVehicleAdParamUseCase(repository);
  }
}
