/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean under the HiltViewModelMap.KeySet
 * qualifier. get boxes the result of the static provide, which forwards to KeyModule.provide, so
 * every call yields true.
 */
package fr.ixvator.pelrotix.ui.listing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * GENERATED CODE
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class P2PMyTransactionsListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one lazily created INSTANCE, since the factory holds no state.
   */
  public static P2PMyTransactionsListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return P2PMyTransactionsListingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final P2PMyTransactionsListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2PMyTransactionsListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
