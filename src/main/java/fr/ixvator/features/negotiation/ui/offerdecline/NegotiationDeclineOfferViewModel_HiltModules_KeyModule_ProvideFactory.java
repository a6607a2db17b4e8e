/*
 * Exposes the KeyModule flag for NegotiationDeclineOfferViewModel as a Factory<Boolean>. get() and
 * the static provide() both return KeyModule.provide(), which is always true.
 */
package fr.ixvator.features.negotiation.ui.offerdecline;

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
public final class NegotiationDeclineOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The factory has no fields, so create() shares the single InstanceHolder instance instead of
  // building a new factory on each call.
  public static NegotiationDeclineOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NegotiationDeclineOfferViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays building INSTANCE until InstanceHolder is first initialized, which
  // happens on the first create() call.
  public static final class InstanceHolder {
    public static final NegotiationDeclineOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NegotiationDeclineOfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
