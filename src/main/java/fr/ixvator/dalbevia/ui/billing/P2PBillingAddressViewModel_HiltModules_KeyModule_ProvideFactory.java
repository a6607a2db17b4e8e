/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean> under the HiltViewModelMap.KeySet
 * qualifier. get forwards to the static provide, which calls the module method, so every call
 * returns true. The factory has no fields, so create hands out one shared instance from
 * InstanceHolder.
 */
package fr.ixvator.dalbevia.ui.billing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class P2PBillingAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static P2PBillingAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return P2PBillingAddressViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final P2PBillingAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2PBillingAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
