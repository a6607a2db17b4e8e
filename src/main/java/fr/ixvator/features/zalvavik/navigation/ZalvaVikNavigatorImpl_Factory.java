/*
 * Builds ZalvaVikNavigatorImpl objects for Dagger; a single stateless factory is shared through
 * create(), and each get() constructs a new navigator that has no dependencies.
 */
package fr.ixvator.features.zalvavik.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ZalvaVikNavigatorImpl_Factory implements Factory<ZalvaVikNavigatorImpl> {
  @Override
  public ZalvaVikNavigatorImpl get() {
    return newInstance();
  }

  public static ZalvaVikNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZalvaVikNavigatorImpl newInstance() {
    return new ZalvaVikNavigatorImpl();
  }

  public static final class InstanceHolder {
    /**
     * Holder-class idiom: the JVM runs this initialiser once, on first access to InstanceHolder,
     * so no locking is needed.
     */
    public static final ZalvaVikNavigatorImpl_Factory INSTANCE = new ZalvaVikNavigatorImpl_Factory();
  }
}
