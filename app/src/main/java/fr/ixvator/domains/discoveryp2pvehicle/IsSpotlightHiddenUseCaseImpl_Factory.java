/*
 * Supplies IsSpotlightHiddenUseCaseImpl to Dagger. It holds a DiscoveryP2PVehicleRepository
 * provider that get() resolves before calling newInstance, and with no scope annotation each get()
 * builds a new instance.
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
public final class IsSpotlightHiddenUseCaseImpl_Factory implements Factory<IsSpotlightHiddenUseCaseImpl> {
  public final Provider<DiscoveryP2PVehicleRepository> repositoryProvider;

  public IsSpotlightHiddenUseCaseImpl_Factory(
      Provider<DiscoveryP2PVehicleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsSpotlightHiddenUseCaseImpl get() {
    // Each call does a fresh repository lookup, so the result follows whatever scope the
    // repository binding has.
    return newInstance(repositoryProvider.get());
  }

  public static IsSpotlightHiddenUseCaseImpl_Factory create(
      Provider<DiscoveryP2PVehicleRepository> repositoryProvider) {
    return new IsSpotlightHiddenUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Lets callers with a repository in hand skip the provider; get() uses the same path.
   */
  public static IsSpotlightHiddenUseCaseImpl newInstance(
      DiscoveryP2PVehicleRepository repository) {
    return new IsSpotlightHiddenUseCaseImpl(repository);
  }
}
