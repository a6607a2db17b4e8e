/*
 * Supplies the key-set entry for P2PShippingLabelQRViewModel. get() delegates to provide(), which
 * returns KeyModule.provide(), always true. A single shared factory instance serves every caller
 * through the holder class.
 */
package com.fenlelia.features.p2pshippinglabelqr;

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
public final class P2PShippingLabelQRViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static P2PShippingLabelQRViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same stateless instance every time. The nested holder class is initialised only
    // on first access, so the instance is created lazily.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return P2PShippingLabelQRViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final P2PShippingLabelQRViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2PShippingLabelQRViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
