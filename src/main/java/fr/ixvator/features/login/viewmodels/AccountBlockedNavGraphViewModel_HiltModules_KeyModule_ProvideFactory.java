/*
 * Provides the true KeySet value for AccountBlockedNavGraphViewModel through a Factory<Boolean>
 * that simply calls KeyModule.provide.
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
public final class AccountBlockedNavGraphViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountBlockedNavGraphViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance rather than a new one; the factory carries no state, so sharing
    // it changes nothing for callers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountBlockedNavGraphViewModel_HiltModules.KeyModule.provide();
  }

  // JVM class initialization builds INSTANCE once, on the first call to create.
  public static final class InstanceHolder {
    public static final AccountBlockedNavGraphViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountBlockedNavGraphViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
