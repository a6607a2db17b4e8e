/*
 * Factory for the Boolean key-set entry of SynoZoCashPurchaseCoordinateViewModel. get and provide
 * both delegate to KeyModule.provide, which returns true, and create always returns the single
 * instance held by InstanceHolder.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynoZoCashPurchaseCoordinateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SynoZoCashPurchaseCoordinateViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SynoZoCashPurchaseCoordinateViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this nested class on first use, so INSTANCE is created the first time
  // create is called and is shared afterwards.
  public static final class InstanceHolder {
    public static final SynoZoCashPurchaseCoordinateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SynoZoCashPurchaseCoordinateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
