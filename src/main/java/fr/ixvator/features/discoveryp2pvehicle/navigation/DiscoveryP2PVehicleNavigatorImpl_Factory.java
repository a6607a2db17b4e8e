/*
 * Creates DiscoveryP2PVehicleNavigatorImpl objects through its no-argument constructor. The
 * factory holds no state, so create returns one shared instance from a nested holder class. get
 * and newInstance, however, build a new navigator on every call.
 */
package fr.ixvator.features.discoveryp2pvehicle.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryP2PVehicleNavigatorImpl_Factory implements Factory<DiscoveryP2PVehicleNavigatorImpl> {
  @Override
  public DiscoveryP2PVehicleNavigatorImpl get() {
    return newInstance();
  }

  public static DiscoveryP2PVehicleNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoveryP2PVehicleNavigatorImpl newInstance() {
    return new DiscoveryP2PVehicleNavigatorImpl();
  }

  public static final class InstanceHolder {
    /**
     * Created the first time the holder class is touched, which the JVM makes lazy and
     * thread-safe.
     */
    public static final DiscoveryP2PVehicleNavigatorImpl_Factory INSTANCE = new DiscoveryP2PVehicleNavigatorImpl_Factory();
  }
}
