/*
 * Supplies the key-set map entry for SynoZoCashPurchasePricingLoaderViewModel as a
 * Factory<Boolean>. Both get() and the static provide() delegate to KeyModule.provide(), which
 * always returns true.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.pricingLoader;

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
public final class SynoZoCashPurchasePricingLoaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SynoZoCashPurchasePricingLoaderViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory holds no state, so every caller receives the same shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SynoZoCashPurchasePricingLoaderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder class is initialised only when create() first reads INSTANCE, so the
     * single instance is built lazily and once.
     */
    public static final SynoZoCashPurchasePricingLoaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SynoZoCashPurchasePricingLoaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
