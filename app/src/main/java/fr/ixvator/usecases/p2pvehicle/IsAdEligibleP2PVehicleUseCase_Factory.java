/*
 * Provides IsAdEligibleP2PVehicleUseCase instances to Dagger from one shared, dependency-free
 * factory.
 */
package fr.ixvator.usecases.p2pvehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class IsAdEligibleP2PVehicleUseCase_Factory implements Factory<IsAdEligibleP2PVehicleUseCase> {
  @Override
  public IsAdEligibleP2PVehicleUseCase get() {
    return newInstance();
  }

  public static IsAdEligibleP2PVehicleUseCase_Factory create() {
    // The factory is built lazily on first use through the holder class and then reused by every
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static IsAdEligibleP2PVehicleUseCase newInstance() {
    // get goes through here, so every get returns a fresh use case.
    return new IsAdEligibleP2PVehicleUseCase();
  }

  private static final class InstanceHolder {
    private static final IsAdEligibleP2PVehicleUseCase_Factory INSTANCE = new IsAdEligibleP2PVehicleUseCase_Factory();
  }
}
