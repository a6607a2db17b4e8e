/*
 * Supplies P2PVehicleProposeSecuredPaymentNavigator to Dagger through one shared factory from
 * create(); each get() delegates to newInstance(), which constructs a new navigator with no
 * dependencies.
 */
package fr.ixvator.features.vehicleavailability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2PVehicleProposeSecuredPaymentNavigator_Factory implements Factory<P2PVehicleProposeSecuredPaymentNavigator> {
  @Override
  public P2PVehicleProposeSecuredPaymentNavigator get() {
    return newInstance();
  }

  public static P2PVehicleProposeSecuredPaymentNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static so a caller can build a navigator without holding a factory instance; it takes no
   * arguments and does no checks.
   */
  public static P2PVehicleProposeSecuredPaymentNavigator newInstance() {
    return new P2PVehicleProposeSecuredPaymentNavigator();
  }

  private static final class InstanceHolder {
    private static final P2PVehicleProposeSecuredPaymentNavigator_Factory INSTANCE = new P2PVehicleProposeSecuredPaymentNavigator_Factory();
  }
}
