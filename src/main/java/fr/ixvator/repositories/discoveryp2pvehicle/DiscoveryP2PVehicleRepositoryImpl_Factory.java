/*
 * Builds DiscoveryP2PVehicleRepositoryImpl objects from a HiddenSpotlightManager and a
 * DiscoveryP2PVehicleApiService. On every get() call it resolves the manager first and the service
 * second, then passes both to the constructor. No scope is recorded, so each call yields a new
 * repository.
 */
package fr.ixvator.repositories.discoveryp2pvehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.discoveryp2pvehicle.local.HiddenSpotlightManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryP2PVehicleRepositoryImpl_Factory implements Factory<DiscoveryP2PVehicleRepositoryImpl> {
  public final Provider<HiddenSpotlightManager> hiddenSpotlightManagerProvider;

  public final Provider<DiscoveryP2PVehicleApiService> serviceProvider;

  public DiscoveryP2PVehicleRepositoryImpl_Factory(
      Provider<HiddenSpotlightManager> hiddenSpotlightManagerProvider,
      Provider<DiscoveryP2PVehicleApiService> serviceProvider) {
    this.hiddenSpotlightManagerProvider = hiddenSpotlightManagerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DiscoveryP2PVehicleRepositoryImpl get() {
    // Argument order matters here: newInstance takes the manager first and the service second,
    // matching the constructor's parameter order.
    return newInstance(hiddenSpotlightManagerProvider.get(), serviceProvider.get());
  }

  public static DiscoveryP2PVehicleRepositoryImpl_Factory create(
      Provider<HiddenSpotlightManager> hiddenSpotlightManagerProvider,
      Provider<DiscoveryP2PVehicleApiService> serviceProvider) {
    return new DiscoveryP2PVehicleRepositoryImpl_Factory(hiddenSpotlightManagerProvider, serviceProvider);
  }

  /**
   * Lets callers build the repository from instances they already hold, skipping the providers.
   */
  public static DiscoveryP2PVehicleRepositoryImpl newInstance(
      HiddenSpotlightManager hiddenSpotlightManager, DiscoveryP2PVehicleApiService service) {
    return new DiscoveryP2PVehicleRepositoryImpl(hiddenSpotlightManager, service);
  }
}
