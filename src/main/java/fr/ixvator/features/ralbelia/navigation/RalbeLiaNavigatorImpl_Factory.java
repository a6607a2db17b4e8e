/*
 * Supplies RalbeLiaNavigatorImpl instances to Dagger through a stateless Factory. get forwards to
 * newInstance, which calls the no-argument constructor, so each get returns a new navigator.
 */
package fr.ixvator.features.ralbelia.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RalbeLiaNavigatorImpl_Factory implements Factory<RalbeLiaNavigatorImpl> {
  @Override
  public RalbeLiaNavigatorImpl get() {
    return newInstance();
  }

  public static RalbeLiaNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RalbeLiaNavigatorImpl newInstance() {
    return new RalbeLiaNavigatorImpl();
  }

  /**
   * Holds the single shared factory. The JVM initializes this nested class on first use, so create
   * returns the same object on every call.
   */
  public static final class InstanceHolder {
    public static final RalbeLiaNavigatorImpl_Factory INSTANCE = new RalbeLiaNavigatorImpl_Factory();
  }
}
