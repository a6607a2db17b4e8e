/*
 * Dagger factory that supplies the ViewModel key string to the key set. get delegates to the
 * static provide. provide calls KeyModule.provide and rejects a null result. A single factory
 * instance is shared through the holder class.
 */
package fr.ixvator.features.accountemail;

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
public final class AccountEditEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountEditEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the Provides method returns null,
    // because this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(AccountEditEmailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountEditEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountEditEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
