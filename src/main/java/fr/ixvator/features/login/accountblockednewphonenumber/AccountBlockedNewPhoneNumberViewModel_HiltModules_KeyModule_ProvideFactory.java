/*
 * Exposes the key-set marker for AccountBlockedNewPhoneNumberViewModel. provide forwards to
 * KeyModule.provide, so the result is always true.
 */
package fr.ixvator.features.login.accountblockednewphonenumber;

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
public final class AccountBlockedNewPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Returns the same value boxed as a Boolean to satisfy the Factory type.
  @Override
  public Boolean get() {
    return provide();
  }

  // Hands back the single stateless instance from InstanceHolder, built once when the holder class
  // is first initialized.
  public static AccountBlockedNewPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountBlockedNewPhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AccountBlockedNewPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountBlockedNewPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
