/*
 * Dagger factory for P2PVehicleWarrantyLandingNavigator, built with no arguments. create returns
 * one shared factory held in InstanceHolder.
 */
package fr.ixvator.navigation.p2pvehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class P2PVehicleWarrantyLandingNavigator_Factory implements Factory<P2PVehicleWarrantyLandingNavigator> {
  @Override
  public P2PVehicleWarrantyLandingNavigator get() {
    // Each call constructs a new navigator through newInstance. No instance is cached here.
    return newInstance();
  }

  public static P2PVehicleWarrantyLandingNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static P2PVehicleWarrantyLandingNavigator newInstance() {
    return new P2PVehicleWarrantyLandingNavigator();
  }

  private static final class InstanceHolder {
    private static final P2PVehicleWarrantyLandingNavigator_Factory INSTANCE = new P2PVehicleWarrantyLandingNavigator_Factory();
  }
}
