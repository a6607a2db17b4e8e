/*
 * Supplies the Boolean key-set entry for AccountPhoneNumberProViewModel by forwarding to
 * KeyModule.provide, which always returns true.
 */
package fr.ixvator.features.accountphonenumberpro.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountPhoneNumberProViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed to Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static AccountPhoneNumberProViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so every create() call returns the same InstanceHolder instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountPhoneNumberProViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AccountPhoneNumberProViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPhoneNumberProViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
