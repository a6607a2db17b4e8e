/*
 * Builds ParcelShipmentConfirmationNavigatorImpl objects for Dagger with no dependencies. create()
 * gives one shared factory, and get() delegates to newInstance(), which constructs directly.
 */
package fr.ixvator.features.renleren.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope means no scope is recorded, so every get() call yields a distinct navigator.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParcelShipmentConfirmationNavigatorImpl_Factory implements Factory<ParcelShipmentConfirmationNavigatorImpl> {
  @Override
  public ParcelShipmentConfirmationNavigatorImpl get() {
    return newInstance();
  }

  public static ParcelShipmentConfirmationNavigatorImpl_Factory create() {
    // The factory holds no state, so sharing one instance across all callers changes nothing about
    // what get() returns.
    return InstanceHolder.INSTANCE;
  }

  public static ParcelShipmentConfirmationNavigatorImpl newInstance() {
    return new ParcelShipmentConfirmationNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final ParcelShipmentConfirmationNavigatorImpl_Factory INSTANCE = new ParcelShipmentConfirmationNavigatorImpl_Factory();
  }
}
