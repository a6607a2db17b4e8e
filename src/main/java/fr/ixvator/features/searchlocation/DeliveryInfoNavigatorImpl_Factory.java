/*
 * Supplies DeliveryInfoNavigatorImpl objects, which need no dependencies. create() returns one
 * shared factory from a lazily initialised holder class, and each get() or newInstance() call
 * constructs a new navigator.
 */
package fr.ixvator.features.searchlocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryInfoNavigatorImpl_Factory implements Factory<DeliveryInfoNavigatorImpl> {
  @Override
  public DeliveryInfoNavigatorImpl get() {
    return newInstance();
  }

  public static DeliveryInfoNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryInfoNavigatorImpl newInstance() {
    return new DeliveryInfoNavigatorImpl();
  }

  /**
   * The holder is loaded only on the first create() call, which defers building the shared factory
   * until then.
   */
  private static final class InstanceHolder {
    private static final DeliveryInfoNavigatorImpl_Factory INSTANCE = new DeliveryInfoNavigatorImpl_Factory();
  }
}
