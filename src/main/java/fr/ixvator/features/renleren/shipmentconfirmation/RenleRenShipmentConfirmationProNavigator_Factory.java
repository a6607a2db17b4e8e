/*
 * Provides RenleRenShipmentConfirmationProNavigator objects to Dagger. A single factory object,
 * created lazily in a holder class, is shared by all callers of create, and every get call
 * constructs a separate navigator with no arguments.
 */
package fr.ixvator.features.renleren.shipmentconfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenleRenShipmentConfirmationProNavigator_Factory implements Factory<RenleRenShipmentConfirmationProNavigator> {
  @Override
  public RenleRenShipmentConfirmationProNavigator get() {
    return newInstance();
  }

  /**
   * No per-call allocation here; the factory carries no state.
   */
  public static RenleRenShipmentConfirmationProNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenleRenShipmentConfirmationProNavigator newInstance() {
    return new RenleRenShipmentConfirmationProNavigator();
  }

  private static final class InstanceHolder {
    /**
     * Built once, on the first create call, under JVM class-initialization guarantees.
     */
    private static final RenleRenShipmentConfirmationProNavigator_Factory INSTANCE = new RenleRenShipmentConfirmationProNavigator_Factory();
  }
}
