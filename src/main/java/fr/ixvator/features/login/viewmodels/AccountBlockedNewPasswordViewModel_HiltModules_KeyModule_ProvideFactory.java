/*
 * Wraps KeyModule.provide() as a Factory<String> so the graph can request the key-set entry. get()
 * delegates to the static provide(), which runs Preconditions.checkNotNullFromProvides and so
 * throws a NullPointerException if the module method returns null.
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
public final class AccountBlockedNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountBlockedNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every create() call returns the one shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountBlockedNewPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountBlockedNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountBlockedNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
