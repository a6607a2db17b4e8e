/*
 * Supplies ShippingOptionsDefaultConfigRepositoryImpl, which needs no dependencies, so one shared
 * factory serves every caller while each get() constructs a fresh repository.
 */
package fr.ixvator.repositories.obvenex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShippingOptionsDefaultConfigRepositoryImpl_Factory implements Factory<ShippingOptionsDefaultConfigRepositoryImpl> {
  @Override
  public ShippingOptionsDefaultConfigRepositoryImpl get() {
    return newInstance();
  }

  public static ShippingOptionsDefaultConfigRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShippingOptionsDefaultConfigRepositoryImpl newInstance() {
    return new ShippingOptionsDefaultConfigRepositoryImpl();
  }

  /**
   * Lazy holder: the JVM initialises this nested class, and with it the single factory, on the
   * first access to INSTANCE, and class initialisation makes that thread-safe.
   */
  public static final class InstanceHolder {
    public static final ShippingOptionsDefaultConfigRepositoryImpl_Factory INSTANCE = new ShippingOptionsDefaultConfigRepositoryImpl_Factory();
  }
}
