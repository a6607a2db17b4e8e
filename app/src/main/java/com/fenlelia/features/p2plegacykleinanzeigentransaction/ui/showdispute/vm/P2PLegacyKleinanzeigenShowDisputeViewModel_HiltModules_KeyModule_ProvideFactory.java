/*
 * Supplies the key-set Boolean for the dispute view model as a Dagger Factory. get() and the
 * static provide() both delegate to KeyModule.provide(), which returns true. create() takes no
 * arguments and hands back one shared instance held in InstanceHolder, since the factory carries
 * no state.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showdispute.vm;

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
public final class P2PLegacyKleinanzeigenShowDisputeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static P2PLegacyKleinanzeigenShowDisputeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return P2PLegacyKleinanzeigenShowDisputeViewModel_HiltModules.KeyModule.provide();
  }

  // A nested holder class means INSTANCE is built only on first access, through the JVM's lazy
  // class initialization, with no explicit locking.
  public static final class InstanceHolder {
    public static final P2PLegacyKleinanzeigenShowDisputeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2PLegacyKleinanzeigenShowDisputeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
