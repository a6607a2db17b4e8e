/*
 * Builds VehicleBuyerLandingNavigator objects on request; the shared factory from create keeps no
 * state, and every get call produces a fresh navigator through newInstance.
 */
package fr.ixvator.features.daltador;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleBuyerLandingNavigator_Factory implements Factory<VehicleBuyerLandingNavigator> {
  @Override
  public VehicleBuyerLandingNavigator get() {
    return newInstance();
  }

  // Returns the same factory object on every call, created lazily the first time through the
  // holder class.
  public static VehicleBuyerLandingNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleBuyerLandingNavigator newInstance() {
    return new VehicleBuyerLandingNavigator();
  }

  private static final class InstanceHolder {
    private static final VehicleBuyerLandingNavigator_Factory INSTANCE = new VehicleBuyerLandingNavigator_Factory();
  }
}
