/*
 * Supplies the key-set marker for AccountBlockedNewPasswordViewModel by delegating to
 * KeyModule.provide, which always returns true.
 */
package fr.ixvator.features.login.accountblockednewpassword;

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
public final class AccountBlockedNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the primitive result into a Boolean, as the Factory interface requires.
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the one shared, stateless factory held by InstanceHolder. It is created on first use
  // under the JVM's class-initialization guarantees.
  public static AccountBlockedNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountBlockedNewPasswordViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AccountBlockedNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountBlockedNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
