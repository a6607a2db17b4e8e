/*
 * Exposes the KeyModule entry as a Factory. get boxes the true returned by KeyModule.provide into
 * a Boolean, and because the factory holds no state, create always returns the single INSTANCE
 * from the holder class.
 */
package fr.ixvator.features.accountplaceholder.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountPlaceholderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountPlaceholderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountPlaceholderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until create first touches it.
   */
  public static final class InstanceHolder {
    public static final AccountPlaceholderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPlaceholderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
