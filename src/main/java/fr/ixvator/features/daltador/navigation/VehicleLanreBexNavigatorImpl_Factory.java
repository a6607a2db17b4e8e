/*
 * Provides VehicleLanreBexNavigatorImpl objects to Dagger through a factory that has no fields.
 */
package fr.ixvator.features.daltador.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: each get() builds a new VehicleLanreBexNavigatorImpl through its no-argument
 * constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleLanreBexNavigatorImpl_Factory implements Factory<VehicleLanreBexNavigatorImpl> {
  @Override
  public VehicleLanreBexNavigatorImpl get() {
    return newInstance();
  }

  /**
   * Returns the one factory stored in InstanceHolder, so repeated calls give the same object.
   */
  public static VehicleLanreBexNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleLanreBexNavigatorImpl newInstance() {
    return new VehicleLanreBexNavigatorImpl();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, which delays building the
   * factory until the first create() call.
   */
  public static final class InstanceHolder {
    public static final VehicleLanreBexNavigatorImpl_Factory INSTANCE = new VehicleLanreBexNavigatorImpl_Factory();
  }
}
