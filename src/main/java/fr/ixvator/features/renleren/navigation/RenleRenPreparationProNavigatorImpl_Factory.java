/*
 * Dagger factory for RenleRenPreparationProNavigatorImpl. It has no inputs: get() routes to
 * newInstance(), and create() returns the lazily built singleton factory from InstanceHolder.
 */
package fr.ixvator.features.renleren.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so each request creates a new navigator.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenleRenPreparationProNavigatorImpl_Factory implements Factory<RenleRenPreparationProNavigatorImpl> {
  @Override
  public RenleRenPreparationProNavigatorImpl get() {
    return newInstance();
  }

  public static RenleRenPreparationProNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenleRenPreparationProNavigatorImpl newInstance() {
    // newInstance() is static so callers can build the object without going through a factory
    // instance.
    return new RenleRenPreparationProNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final RenleRenPreparationProNavigatorImpl_Factory INSTANCE = new RenleRenPreparationProNavigatorImpl_Factory();
  }
}
