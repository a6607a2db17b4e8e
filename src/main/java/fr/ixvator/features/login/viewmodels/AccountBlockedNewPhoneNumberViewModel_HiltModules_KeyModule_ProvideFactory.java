/*
 * Exposes the phone-number view model's KeyModule.provide() as a stateless Factory<String>. get()
 * forwards to the static provide(), which checks the module result with
 * Preconditions.checkNotNullFromProvides and throws a NullPointerException on null.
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
public final class AccountBlockedNewPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountBlockedNewPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountBlockedNewPhoneNumberViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * InstanceHolder is initialised only on first access. JVM class initialisation guarantees a
     * single instance even when several threads call create() for the first time at once.
     */
    private static final AccountBlockedNewPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountBlockedNewPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
