/*
 * Exposes KeyModule.provide() as a Factory<Boolean> under the HiltViewModelMap.KeySet qualifier;
 * get() returns true, boxed to Boolean, on every call.
 */
package fr.ixvator.features.accountphonenumberpart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountPhoneNumberPartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountPhoneNumberPartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static form that returns the primitive straight from the module, without needing a factory
   * object.
   */
  public static boolean provide() {
    return AccountPhoneNumberPartViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates the single stateless instance the first time create() reads it, and every
   * later call shares that instance.
   */
  public static final class InstanceHolder {
    public static final AccountPhoneNumberPartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPhoneNumberPartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
