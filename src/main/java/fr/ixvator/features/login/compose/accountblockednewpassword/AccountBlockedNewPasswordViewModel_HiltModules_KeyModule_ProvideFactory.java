/*
 * Exposes KeyModule.provide as a Factory<String> that yields the
 * AccountBlockedNewPasswordViewModel key string. The factory has no fields, so create always
 * returns the one shared instance held by InstanceHolder.
 */
package fr.ixvator.features.login.compose.accountblockednewpassword;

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
public final class AccountBlockedNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountBlockedNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null; because it returns a literal string, this check
    // always passes.
    return Preconditions.checkNotNullFromProvides(AccountBlockedNewPasswordViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is built only when create first loads this nested class.
  public static final class InstanceHolder {
    public static final AccountBlockedNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountBlockedNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
