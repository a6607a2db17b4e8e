/*
 * Builds LanmeTraPickupCodeNavigatorImpl objects with the no-argument constructor, so get() and
 * newInstance() both return a new navigator on every call. The factory has no fields, so create()
 * returns the shared INSTANCE built once in InstanceHolder.
 */
package fr.ixvator.features.lanmetra.navigation;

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
public final class LanmeTraPickupCodeNavigatorImpl_Factory implements Factory<LanmeTraPickupCodeNavigatorImpl> {
  @Override
  public LanmeTraPickupCodeNavigatorImpl get() {
    return newInstance();
  }

  public static LanmeTraPickupCodeNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanmeTraPickupCodeNavigatorImpl newInstance() {
    return new LanmeTraPickupCodeNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final LanmeTraPickupCodeNavigatorImpl_Factory INSTANCE = new LanmeTraPickupCodeNavigatorImpl_Factory();
  }
}
