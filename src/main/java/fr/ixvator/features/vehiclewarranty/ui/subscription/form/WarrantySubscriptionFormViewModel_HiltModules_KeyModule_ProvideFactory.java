/*
 * Supplies the key set entry for WarrantySubscriptionFormViewModel as a Dagger factory. get and
 * provide both forward to KeyModule.provide, so every call yields true. create returns one shared
 * instance instead of building a new factory.
 */
package fr.ixvator.features.vehiclewarranty.ui.subscription.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WarrantySubscriptionFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WarrantySubscriptionFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WarrantySubscriptionFormViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create first loads it, and JVM class
   * initialisation makes that creation thread safe.
   */
  public static final class InstanceHolder {
    public static final WarrantySubscriptionFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WarrantySubscriptionFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
