/*
 * Supplies GetSpotlightUseCaseImpl to Dagger from a DiscoveryP2PVehicleRepository provider; get()
 * resolves the repository each time and wraps it in a new use case.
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
public final class GetSpotlightUseCaseImpl_Factory implements Factory<GetSpotlightUseCaseImpl> {
  /**
   * Kept as a provider so the repository is fetched on each get() rather than when the factory is
   * built.
   */
  public final Provider<DiscoveryP2PVehicleRepository> repositoryProvider;

  public GetSpotlightUseCaseImpl_Factory(
      Provider<DiscoveryP2PVehicleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSpotlightUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSpotlightUseCaseImpl_Factory create(
      Provider<DiscoveryP2PVehicleRepository> repositoryProvider) {
    return new GetSpotlightUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository, skipping the provider.
   */
  public static GetSpotlightUseCaseImpl newInstance(
      DiscoveryP2PVehicleRepository repository) {
    return new GetSpotlightUseCaseImpl(repository);
  }
}
