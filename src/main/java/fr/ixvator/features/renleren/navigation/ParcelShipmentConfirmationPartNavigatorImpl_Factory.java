/*
 * Creates ParcelShipmentConfirmationPartNavigatorImpl objects for the graph. The factory is
 * stateless, so create hands out a single shared instance, while get builds a new navigator on
 * each call.
 */
package fr.ixvator.features.renleren.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParcelShipmentConfirmationPartNavigatorImpl_Factory implements Factory<ParcelShipmentConfirmationPartNavigatorImpl> {
  @Override
  public ParcelShipmentConfirmationPartNavigatorImpl get() {
    return newInstance();
  }

  public static ParcelShipmentConfirmationPartNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A static entry point usable without a factory instance; it takes no arguments because the
   * navigator constructor has none.
   */
  public static ParcelShipmentConfirmationPartNavigatorImpl newInstance() {
    return new ParcelShipmentConfirmationPartNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final ParcelShipmentConfirmationPartNavigatorImpl_Factory INSTANCE = new ParcelShipmentConfirmationPartNavigatorImpl_Factory();
  }
}
