/*
 * Supplies the constant true from KeyModule.provide as a Boolean for ShippingViewModel's entry in
 * the key-set map.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShippingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShippingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShippingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Kept in a nested class so the instance is created only when create() first reads it, through
     * lazy class initialization.
     */
    public static final ShippingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShippingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
