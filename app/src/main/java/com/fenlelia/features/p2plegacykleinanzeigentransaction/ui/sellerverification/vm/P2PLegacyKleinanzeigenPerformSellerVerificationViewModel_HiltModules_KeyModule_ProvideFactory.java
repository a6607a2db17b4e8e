/*
 * Supplies the seller-verification key-set entry as a Factory<Boolean>. get() delegates to
 * provide(), which calls KeyModule.provide() and so always yields true. The factory holds no
 * state, so create() returns one shared instance from InstanceHolder instead of allocating a new
 * one each time.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.sellerverification.vm;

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
public final class P2PLegacyKleinanzeigenPerformSellerVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the same object on every call. The JVM builds it only when InstanceHolder is first
  // touched.
  public static P2PLegacyKleinanzeigenPerformSellerVerificationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // Forwards to KeyModule.provide instead of repeating the constant, so a change to that value
  // shows up here as well.
  public static boolean provide() {
    return P2PLegacyKleinanzeigenPerformSellerVerificationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final P2PLegacyKleinanzeigenPerformSellerVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2PLegacyKleinanzeigenPerformSellerVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
