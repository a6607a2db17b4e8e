/*
 * Supplies the Boolean for the edit-seller-address view model's key-set map entry by delegating to
 * KeyModule.provide(). The factory holds no state, so one shared instance serves every caller
 * through create().
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.edit_address.vm;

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
public final class P2PLegacyKleinanzeigenEditSellerAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive boolean from provide() into a Boolean, as Factory<Boolean> requires.
    return provide();
  }

  public static P2PLegacyKleinanzeigenEditSellerAddressViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return P2PLegacyKleinanzeigenEditSellerAddressViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built when this nested class is first touched, which happens on the
  // first create() call, and class initialization keeps it to a single instance.
  public static final class InstanceHolder {
    public static final P2PLegacyKleinanzeigenEditSellerAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2PLegacyKleinanzeigenEditSellerAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
