/*
 * Dagger factory for WarrantyPiecesNavigatorImpl. create() returns a single shared factory, and
 * get() delegates to newInstance() for a new navigator.
 */
package fr.ixvator.features.vehiclewarranty.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WarrantyPiecesNavigatorImpl_Factory implements Factory<WarrantyPiecesNavigatorImpl> {
  @Override
  public WarrantyPiecesNavigatorImpl get() {
    // Unscoped, so every call constructs another navigator instead of reusing one.
    return newInstance();
  }

  public static WarrantyPiecesNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WarrantyPiecesNavigatorImpl newInstance() {
    return new WarrantyPiecesNavigatorImpl();
  }

  // The JVM initializes this class once, on first access, which gives one factory instance.
  public static final class InstanceHolder {
    public static final WarrantyPiecesNavigatorImpl_Factory INSTANCE = new WarrantyPiecesNavigatorImpl_Factory();
  }
}
