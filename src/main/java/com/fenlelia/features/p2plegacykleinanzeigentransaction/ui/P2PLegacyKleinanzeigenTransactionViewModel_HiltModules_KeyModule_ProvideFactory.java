/*
 * Dagger factory for the key module's boolean entry, which always yields true. It is shared
 * through a single lazily created instance, and get() boxes the value into a Boolean.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui;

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
public final class P2PLegacyKleinanzeigenTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static P2PLegacyKleinanzeigenTransactionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module's static method rather than returning the constant itself, so a
    // change in that method is picked up here.
    return P2PLegacyKleinanzeigenTransactionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final P2PLegacyKleinanzeigenTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2PLegacyKleinanzeigenTransactionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
