/*
 * Supplies RenleRenShipmentConfirmationPartNavigator objects to Dagger through one shared factory
 * object. Each get call builds a new navigator with the no-argument constructor.
 */
package fr.ixvator.features.renleren.shipmentconfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenleRenShipmentConfirmationPartNavigator_Factory implements Factory<RenleRenShipmentConfirmationPartNavigator> {
  @Override
  public RenleRenShipmentConfirmationPartNavigator get() {
    return newInstance();
  }

  /**
   * Returns the shared factory rather than allocating one, so every caller gets the same factory
   * object.
   */
  public static RenleRenShipmentConfirmationPartNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenleRenShipmentConfirmationPartNavigator newInstance() {
    return new RenleRenShipmentConfirmationPartNavigator();
  }

  /**
   * The JVM initializes this holder only on first access from create, and class initialization
   * makes INSTANCE be built exactly once even across threads.
   */
  private static final class InstanceHolder {
    private static final RenleRenShipmentConfirmationPartNavigator_Factory INSTANCE = new RenleRenShipmentConfirmationPartNavigator_Factory();
  }
}
