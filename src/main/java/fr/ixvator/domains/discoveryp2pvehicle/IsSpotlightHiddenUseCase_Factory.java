/*
 * Dagger factory that builds IsSpotlightHiddenUseCase from a DiscoveryP2PVehicleRepository
 * provider. On each call, get asks the provider for a repository and passes it to newInstance,
 * which calls the constructor.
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
public final class IsSpotlightHiddenUseCase_Factory implements Factory<IsSpotlightHiddenUseCase> {
  public final Provider<DiscoveryP2PVehicleRepository> repositoryProvider;

  public IsSpotlightHiddenUseCase_Factory(
      Provider<DiscoveryP2PVehicleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsSpotlightHiddenUseCase get() {
    // No instance is cached here, so each call yields a new use case; repository reuse depends on
    // the provider.
    return newInstance(repositoryProvider.get());
  }

  public static IsSpotlightHiddenUseCase_Factory create(
      Provider<DiscoveryP2PVehicleRepository> repositoryProvider) {
    return new IsSpotlightHiddenUseCase_Factory(repositoryProvider);
  }

  // Static entry that builds the use case directly from an existing repository, skipping any
  // provider.
  public static IsSpotlightHiddenUseCase newInstance(DiscoveryP2PVehicleRepository repository) {
    return new IsSpotlightHiddenUseCase(repository);
  }
}
