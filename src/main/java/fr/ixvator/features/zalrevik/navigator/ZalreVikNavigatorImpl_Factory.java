/*
 * Supplies ZalreVikNavigatorImpl objects, which need no dependencies. create always hands back one
 * shared factory, while get builds a new navigator on each call.
 */
package fr.ixvator.features.zalrevik.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZalreVikNavigatorImpl_Factory implements Factory<ZalreVikNavigatorImpl> {
  @Override
  public ZalreVikNavigatorImpl get() {
    return newInstance();
  }

  public static ZalreVikNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZalreVikNavigatorImpl newInstance() {
    return new ZalreVikNavigatorImpl();
  }

  /**
   * Holds the shared factory. The JVM initialises it when this holder class is first used, which
   * happens through create.
   */
  public static final class InstanceHolder {
    public static final ZalreVikNavigatorImpl_Factory INSTANCE = new ZalreVikNavigatorImpl_Factory();
  }
}
