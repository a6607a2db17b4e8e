/*
 * Exposes the refund ViewModel's key-set entry as a Factory of Boolean by delegating to
 * KeyModule.provide, which returns true.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.refundtransaction.vm;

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
public final class P2PLegacyKleinanzeigenRefundTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Each get() autoboxes the same true value.
    return provide();
  }

  public static P2PLegacyKleinanzeigenRefundTransactionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory holds no state, so every call returns the one shared instance from
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    @SuppressWarnings("KotlinInternal")
    boolean instance = P2PLegacyKleinanzeigenRefundTransactionViewModel_HiltModules.KeyModule.provide();
    return instance;
  }

  // The holder class delays building INSTANCE until create first touches it. JVM class
  // initialization makes that one-time setup thread-safe.
  public static final class InstanceHolder {
    public static final P2PLegacyKleinanzeigenRefundTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2PLegacyKleinanzeigenRefundTransactionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
