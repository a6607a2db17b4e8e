/*
 * Wraps KeyModule.provide() as a Factory of Boolean, so the key-set entry for
 * EWalletWithdrawViewModel can be resolved on demand like any other binding.
 */
package fr.ixvator.features.daltavel.ui.withdraw;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EWalletWithdrawViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, since the factory holds no state.
   */
  public static EWalletWithdrawViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EWalletWithdrawViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building the instance until create() first touches it. JVM class
   * initialization makes that lazy setup thread-safe.
   */
  public static final class InstanceHolder {
    public static final EWalletWithdrawViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EWalletWithdrawViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
