/*
 * Supplies the key-set flag from KeyModule as a Factory<Boolean>. get() and the static provide()
 * both delegate to KeyModule.provide(), which returns true.
 */
package fr.ixvator.features.negotiation.ui.offeracceptance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NegotiationAcceptOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The factory holds no state, so create() returns the one instance kept in InstanceHolder
  // instead of allocating a new one per call.
  public static NegotiationAcceptOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NegotiationAcceptOfferViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when InstanceHolder is first initialized, which happens on the first
  // create() call.
  public static final class InstanceHolder {
    public static final NegotiationAcceptOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NegotiationAcceptOfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
