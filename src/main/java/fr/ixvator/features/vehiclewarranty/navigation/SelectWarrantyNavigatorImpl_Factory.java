/*
 * Dagger factory for SelectWarrantyNavigatorImpl. create() hands out one shared factory, and get()
 * or newInstance() calls the no-argument constructor.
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
public final class SelectWarrantyNavigatorImpl_Factory implements Factory<SelectWarrantyNavigatorImpl> {
  @Override
  public SelectWarrantyNavigatorImpl get() {
    // Nothing is cached here, so two get() calls yield two distinct navigators.
    return newInstance();
  }

  public static SelectWarrantyNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectWarrantyNavigatorImpl newInstance() {
    return new SelectWarrantyNavigatorImpl();
  }

  // Lazy holder: INSTANCE is built only when create() first touches this class.
  public static final class InstanceHolder {
    public static final SelectWarrantyNavigatorImpl_Factory INSTANCE = new SelectWarrantyNavigatorImpl_Factory();
  }
}
