/*
 * Supplies SelviRioNavigatorOld objects through Dagger's Factory interface: create() returns the
 * single factory kept in InstanceHolder, built on first access to that class, while every get()
 * constructs a fresh navigator via newInstance().
 */
package fr.ixvator.features.selvirio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelviRioNavigatorOld_Factory implements Factory<SelviRioNavigatorOld> {
  @Override
  public SelviRioNavigatorOld get() {
    return newInstance();
  }

  public static SelviRioNavigatorOld_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelviRioNavigatorOld newInstance() {
    return new SelviRioNavigatorOld();
  }

  public static final class InstanceHolder {
    public static final SelviRioNavigatorOld_Factory INSTANCE = new SelviRioNavigatorOld_Factory();
  }
}
