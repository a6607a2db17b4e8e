/*
 * Supplies the key-set string from KeyModule.provide as a Dagger Factory. Because the factory
 * holds no state, create hands out a single shared instance kept in a holder class that is
 * initialised on first access.
 */
package fr.ixvator.features.accountphonenumber.pro.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountPhoneNumberProViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountPhoneNumberProViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null; the constant string returned there
    // never is null.
    return Preconditions.checkNotNullFromProvides(AccountPhoneNumberProViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountPhoneNumberProViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPhoneNumberProViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
