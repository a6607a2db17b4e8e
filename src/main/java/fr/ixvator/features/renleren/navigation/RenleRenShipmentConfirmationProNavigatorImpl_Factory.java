/*
 * Builds RenleRenShipmentConfirmationProNavigatorImpl instances for injection. The get method
 * forwards to the static newInstance, and create returns one shared factory held in a nested
 * class.
 */
package fr.ixvator.features.renleren.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier is recorded, so a caller that asks twice receives two distinct navigators
 * unless something upstream caches them.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenleRenShipmentConfirmationProNavigatorImpl_Factory implements Factory<RenleRenShipmentConfirmationProNavigatorImpl> {
  @Override
  public RenleRenShipmentConfirmationProNavigatorImpl get() {
    return newInstance();
  }

  public static RenleRenShipmentConfirmationProNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenleRenShipmentConfirmationProNavigatorImpl newInstance() {
    return new RenleRenShipmentConfirmationProNavigatorImpl();
  }

  /**
   * The nested holder keeps the shared factory uncreated until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final RenleRenShipmentConfirmationProNavigatorImpl_Factory INSTANCE = new RenleRenShipmentConfirmationProNavigatorImpl_Factory();
  }
}
