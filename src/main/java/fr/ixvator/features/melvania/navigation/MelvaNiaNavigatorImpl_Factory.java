/*
 * Hands out MelvaNiaNavigatorImpl objects, which need no dependencies. get() and newInstance both
 * call the no-argument constructor, so each call yields a new navigator. create always returns the
 * one stateless factory kept in InstanceHolder.
 */
package fr.ixvator.features.melvania.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MelvaNiaNavigatorImpl_Factory implements Factory<MelvaNiaNavigatorImpl> {
  @Override
  public MelvaNiaNavigatorImpl get() {
    return newInstance();
  }

  public static MelvaNiaNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MelvaNiaNavigatorImpl newInstance() {
    return new MelvaNiaNavigatorImpl();
  }

  /**
   * The holder is initialised lazily, on the first call to create.
   */
  public static final class InstanceHolder {
    public static final MelvaNiaNavigatorImpl_Factory INSTANCE = new MelvaNiaNavigatorImpl_Factory();
  }
}
