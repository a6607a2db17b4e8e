/*
 * Supplies HideSpotlightUseCaseImpl to Dagger by resolving a DiscoveryP2PVehicleRepository
 * provider inside get() and passing the result to newInstance, so every get() returns a new use
 * case.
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
public final class HideSpotlightUseCaseImpl_Factory implements Factory<HideSpotlightUseCaseImpl> {
  public final Provider<DiscoveryP2PVehicleRepository> repositoryProvider;

  public HideSpotlightUseCaseImpl_Factory(
      Provider<DiscoveryP2PVehicleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HideSpotlightUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static HideSpotlightUseCaseImpl_Factory create(
      Provider<DiscoveryP2PVehicleRepository> repositoryProvider) {
    // Stores the provider without calling it; the repository is first requested when get() runs.
    return new HideSpotlightUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a resolved repository; get() delegates here.
   */
  public static HideSpotlightUseCaseImpl newInstance(
      DiscoveryP2PVehicleRepository repository) {
    return new HideSpotlightUseCaseImpl(repository);
  }
}
