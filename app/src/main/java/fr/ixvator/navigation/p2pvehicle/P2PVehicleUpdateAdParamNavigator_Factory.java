/*
 * Supplies P2PVehicleUpdateAdParamNavigator objects to Dagger: create() returns one shared factory
 * with no fields, and get() goes through newInstance(), so each request builds a new navigator.
 */
package fr.ixvator.navigation.p2pvehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class P2PVehicleUpdateAdParamNavigator_Factory implements Factory<P2PVehicleUpdateAdParamNavigator> {
  @Override
  public P2PVehicleUpdateAdParamNavigator get() {
    return newInstance();
  }

  public static P2PVehicleUpdateAdParamNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static P2PVehicleUpdateAdParamNavigator newInstance() {
    return new P2PVehicleUpdateAdParamNavigator();
  }

  // The holder class initializes, and so builds the shared factory, only on the first create()
  // call.
  private static final class InstanceHolder {
    private static final P2PVehicleUpdateAdParamNavigator_Factory INSTANCE = new P2PVehicleUpdateAdParamNavigator_Factory();
  }
}
