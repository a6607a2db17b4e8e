/*
 * Supplies WeltaToFormNavigatorImpl to Dagger through the Factory interface. get calls
 * newInstance, which builds a new navigator with no arguments on each call. create always returns
 * the one shared factory held by InstanceHolder.
 */
package fr.ixvator.pelrotix.ui.weltato;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * GENERATED CODE
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeltaToFormNavigatorImpl_Factory implements Factory<WeltaToFormNavigatorImpl> {
  @Override
  public WeltaToFormNavigatorImpl get() {
    return newInstance();
  }

  public static WeltaToFormNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeltaToFormNavigatorImpl newInstance(
      ) {
    return new WeltaToFormNavigatorImpl();
  }

  /**
   * The holder class defers creating INSTANCE until it is first accessed.
   */
  public static final class InstanceHolder {
    public static final WeltaToFormNavigatorImpl_Factory INSTANCE = new WeltaToFormNavigatorImpl_Factory();
  }
}
