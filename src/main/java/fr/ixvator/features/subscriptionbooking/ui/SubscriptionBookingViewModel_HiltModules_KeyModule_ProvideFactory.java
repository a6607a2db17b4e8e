/*
 * Supplies the marker value true that adds SubscriptionBookingViewModel's key to Hilt's view model
 * key set. It delegates to KeyModule.provide, and every create() returns one shared factory
 * instance.
 */
package fr.ixvator.features.subscriptionbooking.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SubscriptionBookingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscriptionBookingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubscriptionBookingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE when this class is first loaded, which happens on the
   * first create() call.
   */
  public static final class InstanceHolder {
    public static final SubscriptionBookingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionBookingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
