/*
 * Dagger factory that builds GetSpotlightUseCase from a DiscoveryP2PVehicleRepository provider.
 * get reads the provider on every call and forwards the repository to newInstance, which calls the
 * constructor.
 */
package fr.ixvator.domains.discoveryp2pvehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.discoveryp2pvehicle.repository.DiscoveryP2PVehicleRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSpotlightUseCase_Factory implements Factory<GetSpotlightUseCase> {
  public final Provider<DiscoveryP2PVehicleRepository> repositoryProvider;

  public GetSpotlightUseCase_Factory(
      Provider<DiscoveryP2PVehicleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSpotlightUseCase get() {
    // Each call yields a separate use case; whether they share one repository depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetSpotlightUseCase_Factory create(
      Provider<DiscoveryP2PVehicleRepository> repositoryProvider) {
    return new GetSpotlightUseCase_Factory(repositoryProvider);
  }

  // Static entry for building the use case directly from an existing repository.
  public static GetSpotlightUseCase newInstance(DiscoveryP2PVehicleRepository repository) {
    return new GetSpotlightUseCase(repository);
  }
}
