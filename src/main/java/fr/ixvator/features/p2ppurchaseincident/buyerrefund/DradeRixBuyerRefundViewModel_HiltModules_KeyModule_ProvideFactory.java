/*
 * Gives the KeyModule's true marker to Dagger as a Boolean factory. create returns one shared
 * instance held in InstanceHolder. get delegates to provide, which calls KeyModule.provide, so
 * every call yields true.
 */
package fr.ixvator.features.p2ppurchaseincident.buyerrefund;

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
public final class DradeRixBuyerRefundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DradeRixBuyerRefundViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DradeRixBuyerRefundViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays building the shared factory until create first reads INSTANCE, which
  // relies on the JVM's lazy class initialization.
  public static final class InstanceHolder {
    public static final DradeRixBuyerRefundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DradeRixBuyerRefundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
