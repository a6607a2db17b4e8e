/*
 * Supplies the key-set entry for the mark-item-received view model through a stateless factory.
 * get and provide both delegate to KeyModule.provide, so every call yields true. create hands out
 * one shared instance kept in InstanceHolder.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemreceived.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class P2PLegacyKleinanzeigenMarkItemReceivedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static P2PLegacyKleinanzeigenMarkItemReceivedViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return P2PLegacyKleinanzeigenMarkItemReceivedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the single instance until first access and relies on JVM
   * class initialisation to run exactly once.
   */
  public static final class InstanceHolder {
    public static final P2PLegacyKleinanzeigenMarkItemReceivedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2PLegacyKleinanzeigenMarkItemReceivedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
