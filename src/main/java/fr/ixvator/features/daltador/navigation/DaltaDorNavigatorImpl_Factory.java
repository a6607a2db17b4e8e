/*
 * Supplies DaltaDorNavigatorImpl objects to Dagger through a factory that has no fields.
 */
package fr.ixvator.features.daltador.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: each get() returns a new DaltaDorNavigatorImpl, since the constructor takes no
 * dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaltaDorNavigatorImpl_Factory implements Factory<DaltaDorNavigatorImpl> {
  @Override
  public DaltaDorNavigatorImpl get() {
    return newInstance();
  }

  /**
   * Every call returns the same factory from InstanceHolder, and since the factory holds no state,
   * one instance serves all callers.
   */
  public static DaltaDorNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static path that builds the navigator without going through a factory object.
   */
  public static DaltaDorNavigatorImpl newInstance() {
    return new DaltaDorNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final DaltaDorNavigatorImpl_Factory INSTANCE = new DaltaDorNavigatorImpl_Factory();
  }
}
