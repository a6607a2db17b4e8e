/*
 * Supplies LorlaNixNavigatorImpl to Dagger. It needs no dependencies, so one shared factory from
 * InstanceHolder serves all callers, and get constructs a new navigator each time.
 */
package fr.ixvator.features.lorlanix.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LorlaNixNavigatorImpl_Factory implements Factory<LorlaNixNavigatorImpl> {
  @Override
  public LorlaNixNavigatorImpl get() {
    return newInstance();
  }

  public static LorlaNixNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LorlaNixNavigatorImpl newInstance() {
    return new LorlaNixNavigatorImpl();
  }

  /**
   * Defers creating the shared factory until INSTANCE is first read.
   */
  public static final class InstanceHolder {
    public static final LorlaNixNavigatorImpl_Factory INSTANCE = new LorlaNixNavigatorImpl_Factory();
  }
}
