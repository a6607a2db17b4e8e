/*
 * Exposes KeyModule.provide to Dagger as a Boolean factory qualified for Hilt's view model key
 * set. It holds no state, so create always returns the single instance in InstanceHolder. get
 * forwards to the module and boxes the true that it returns.
 */
package com.fenlelia.features.p2pgetshippinglabel.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class P2PGetShippingLabelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static P2PGetShippingLabelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return P2PGetShippingLabelViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final P2PGetShippingLabelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2PGetShippingLabelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
