/*
 * Supplies the key-set Boolean for MainPayoutViewModel by calling KeyModule.provide(). Because the
 * factory has no fields, create() always returns the single instance held in InstanceHolder.
 */
package fr.ixvator.features.cyvaza.ui.payout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MainPayoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainPayoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegating, rather than repeating the constant, keeps the module method as the single place
    // the value is defined.
    return MainPayoutViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MainPayoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainPayoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
