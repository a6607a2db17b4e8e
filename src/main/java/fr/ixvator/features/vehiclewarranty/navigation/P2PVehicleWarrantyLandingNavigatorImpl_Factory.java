/*
 * Dagger factory that builds P2PVehicleWarrantyLandingNavigatorImpl through its no-argument
 * constructor. Callers get the shared factory from create() and then call get() for each
 * navigator.
 */
package fr.ixvator.features.vehiclewarranty.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class P2PVehicleWarrantyLandingNavigatorImpl_Factory implements Factory<P2PVehicleWarrantyLandingNavigatorImpl> {
  @Override
  public P2PVehicleWarrantyLandingNavigatorImpl get() {
    // No scope is declared, so every get() returns a fresh navigator rather than a cached one.
    return newInstance();
  }

  public static P2PVehicleWarrantyLandingNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static P2PVehicleWarrantyLandingNavigatorImpl newInstance() {
    return new P2PVehicleWarrantyLandingNavigatorImpl();
  }

  // Holds the single factory instance. The JVM creates it once, when this nested class is first
  // initialized.
  public static final class InstanceHolder {
    public static final P2PVehicleWarrantyLandingNavigatorImpl_Factory INSTANCE = new P2PVehicleWarrantyLandingNavigatorImpl_Factory();
  }
}
