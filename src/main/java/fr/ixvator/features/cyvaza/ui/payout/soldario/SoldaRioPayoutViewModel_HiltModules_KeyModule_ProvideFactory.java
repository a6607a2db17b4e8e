/*
 * Exposes the SoldaRio KeyModule marker to Dagger, with get() boxing it to Boolean. The factory is
 * stateless and is reused through one shared instance.
 */
package fr.ixvator.features.cyvaza.ui.payout.soldario;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SoldaRioPayoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SoldaRioPayoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SoldaRioPayoutViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is made on the first create() call, and only once, since JVM class
   * initialization is thread-safe.
   */
  public static final class InstanceHolder {
    public static final SoldaRioPayoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SoldaRioPayoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
