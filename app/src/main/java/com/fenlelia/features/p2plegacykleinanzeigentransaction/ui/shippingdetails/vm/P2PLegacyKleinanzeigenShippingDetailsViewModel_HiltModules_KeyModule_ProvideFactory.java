/*
 * Wraps the shipping-details key-set value in a Factory<Boolean>. get() calls provide(), which
 * forwards to KeyModule.provide() and returns true. Because the factory keeps no fields, create()
 * always returns the single InstanceHolder instance.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.shippingdetails.vm;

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
    "KotlinInternalInJava",
    "cast"
})
public final class P2PLegacyKleinanzeigenShippingDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static P2PLegacyKleinanzeigenShippingDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Same instance on every call, built lazily when the holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Forwarding keeps this result tied to whatever KeyModule.provide returns.
    return P2PLegacyKleinanzeigenShippingDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final P2PLegacyKleinanzeigenShippingDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2PLegacyKleinanzeigenShippingDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
