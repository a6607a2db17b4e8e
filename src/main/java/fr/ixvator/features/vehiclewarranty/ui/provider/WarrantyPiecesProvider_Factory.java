/*
 * Supplies WarrantyPiecesProvider objects to Dagger. get delegates to newInstance, which calls the
 * no-argument constructor, so each call yields a new provider, while create always returns one
 * shared factory.
 */
package fr.ixvator.features.vehiclewarranty.ui.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarrantyPiecesProvider_Factory implements Factory<WarrantyPiecesProvider> {
  @Override
  public WarrantyPiecesProvider get() {
    return newInstance();
  }

  public static WarrantyPiecesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WarrantyPiecesProvider newInstance() {
    return new WarrantyPiecesProvider();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so JVM class
   * initialization gives lazy, thread-safe creation of the single factory.
   */
  public static final class InstanceHolder {
    public static final WarrantyPiecesProvider_Factory INSTANCE = new WarrantyPiecesProvider_Factory();
  }
}
