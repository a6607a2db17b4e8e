/*
 * Dagger factory for WarrantySubscriptionFormNavigatorImpl. The shared factory from create()
 * produces navigators through get(), which calls the no-argument constructor via newInstance().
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
public final class WarrantySubscriptionFormNavigatorImpl_Factory implements Factory<WarrantySubscriptionFormNavigatorImpl> {
  @Override
  public WarrantySubscriptionFormNavigatorImpl get() {
    // No scope metadata is present, so each get() builds a separate navigator.
    return newInstance();
  }

  public static WarrantySubscriptionFormNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WarrantySubscriptionFormNavigatorImpl newInstance() {
    return new WarrantySubscriptionFormNavigatorImpl();
  }

  // Single factory instance, created lazily the first time create() reads this holder class.
  public static final class InstanceHolder {
    public static final WarrantySubscriptionFormNavigatorImpl_Factory INSTANCE = new WarrantySubscriptionFormNavigatorImpl_Factory();
  }
}
