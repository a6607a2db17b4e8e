/*
 * Turns the provide-phone-number KeyModule.provide() into a Factory<String>. get() and the static
 * provide() both yield the class-name key after Preconditions.checkNotNullFromProvides, which
 * throws a NullPointerException if the module returns null.
 */
package fr.ixvator.features.login.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountBlockedProvidePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountBlockedProvidePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no fields, so one instance, created lazily through InstanceHolder, is reused
    // for every create() call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountBlockedProvidePhoneNumberViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountBlockedProvidePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountBlockedProvidePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
