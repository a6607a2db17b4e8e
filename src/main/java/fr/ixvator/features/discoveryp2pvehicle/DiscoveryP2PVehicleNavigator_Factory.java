/*
 * Dagger factory for DiscoveryP2PVehicleNavigator, which has no constructor arguments. get
 * delegates to newInstance, so each request yields a separate navigator while create hands out one
 * shared factory.
 */
package fr.ixvator.features.discoveryp2pvehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DiscoveryP2PVehicleNavigator_Factory implements Factory<DiscoveryP2PVehicleNavigator> {
  @Override
  public DiscoveryP2PVehicleNavigator get() {
    return newInstance();
  }

  public static DiscoveryP2PVehicleNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoveryP2PVehicleNavigator newInstance() {
    return new DiscoveryP2PVehicleNavigator();
  }

  /**
   * The nested holder defers building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final DiscoveryP2PVehicleNavigator_Factory INSTANCE = new DiscoveryP2PVehicleNavigator_Factory();
  }
}
