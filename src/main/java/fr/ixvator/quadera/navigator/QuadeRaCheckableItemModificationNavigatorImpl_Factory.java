/*
 * Creates QuadeRaCheckableItemModificationNavigatorImpl through its no-argument constructor. The
 * factory holds no state, so create returns one shared factory while each get call builds a new
 * navigator.
 */
package fr.ixvator.quadera.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuadeRaCheckableItemModificationNavigatorImpl_Factory implements Factory<QuadeRaCheckableItemModificationNavigatorImpl> {
  @Override
  public QuadeRaCheckableItemModificationNavigatorImpl get() {
    return newInstance();
  }

  public static QuadeRaCheckableItemModificationNavigatorImpl_Factory create() {
    // Returns the lazily built shared factory rather than allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static QuadeRaCheckableItemModificationNavigatorImpl newInstance() {
    return new QuadeRaCheckableItemModificationNavigatorImpl();
  }

  /**
   * Initialized by the JVM the first time create reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final QuadeRaCheckableItemModificationNavigatorImpl_Factory INSTANCE = new QuadeRaCheckableItemModificationNavigatorImpl_Factory();
  }
}
