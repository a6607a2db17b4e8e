/*
 * Exposes KeyModule.provide as a stateless Factory of String for this view model's key. create
 * always returns the single instance held in InstanceHolder, and get calls the static provide.
 */
package fr.ixvator.features.login.compose.accountblockedprovidephonenumber;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountBlockedProvidePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountBlockedProvidePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a null key is caught here and never added to
    // the key set.
    return Preconditions.checkNotNullFromProvides(AccountBlockedProvidePhoneNumberViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built when this class is first initialized, so every call to create shares one
  // factory object.
  public static final class InstanceHolder {
    public static final AccountBlockedProvidePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountBlockedProvidePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
