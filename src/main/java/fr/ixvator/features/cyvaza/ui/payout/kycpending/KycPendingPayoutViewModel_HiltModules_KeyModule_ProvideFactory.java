/*
 * Wraps the key module's provide method as a Factory of Boolean carrying the KeySet qualifier, so
 * the key-set entry for KycPendingPayoutViewModel can be requested like any other binding.
 */
package fr.ixvator.features.cyvaza.ui.payout.kycpending;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KycPendingPayoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KycPendingPayoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module's static method so the value is defined in one place. get then boxes
   * the returned true.
   */
  public static boolean provide() {
    return KycPendingPayoutViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily creates the single shared instance on the holder's first access.
   */
  public static final class InstanceHolder {
    public static final KycPendingPayoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KycPendingPayoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
