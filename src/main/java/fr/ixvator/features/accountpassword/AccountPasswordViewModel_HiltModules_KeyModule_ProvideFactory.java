/*
 * Supplies the key-set entry for AccountPasswordViewModel. get and the static provide both return
 * the result of KeyModule.provide, which is true, and create hands out one shared factory that
 * holds no state.
 */
package fr.ixvator.features.accountpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Factory is generic, so get returns a boxed Boolean while provide returns the primitive.
    return provide();
  }

  public static AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountPasswordViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
