/*
 * Supplies the string returned by NegotiationOfferViewModel_HiltModules.KeyModule.provide() under
 * the HiltViewModelMap.KeySet qualifier. get delegates to the static provide, which rejects a null
 * result through Preconditions.checkNotNullFromProvides. The factory has no state, so create
 * returns one shared instance, built on first use of InstanceHolder.
 */
package fr.ixvator.features.negotiationbuyeroffer.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NegotiationOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NegotiationOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NegotiationOfferViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NegotiationOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NegotiationOfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
