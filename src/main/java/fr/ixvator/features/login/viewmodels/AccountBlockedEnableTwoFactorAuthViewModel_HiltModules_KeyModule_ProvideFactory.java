/*
 * Wraps KeyModule.provide as a stateless Factory<Boolean> for the key-set entry of
 * AccountBlockedEnableTwoFactorAuthViewModel, always yielding true.
 */
package fr.ixvator.features.login.viewmodels;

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
    "KotlinInternalInJava",
    "cast"
})
public final class AccountBlockedEnableTwoFactorAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide is boxed to Boolean here to fit the Factory type.
    return provide();
  }

  public static AccountBlockedEnableTwoFactorAuthViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // create never allocates; it returns the one instance held in InstanceHolder, which suffices
    // because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountBlockedEnableTwoFactorAuthViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AccountBlockedEnableTwoFactorAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountBlockedEnableTwoFactorAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
