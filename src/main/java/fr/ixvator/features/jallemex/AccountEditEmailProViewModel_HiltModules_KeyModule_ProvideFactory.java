/*
 * Exposes KeyModule's constant true to Dagger as a Boolean factory, so
 * AccountEditEmailProViewModel's class key enters Hilt's ViewModel key set.
 */
package fr.ixvator.features.jallemex;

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
public final class AccountEditEmailProViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive returned by provide; every call returns the same true.
    return provide();
  }

  public static AccountEditEmailProViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single holder-initialized instance instead of allocating a new one, since the
    // factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountEditEmailProViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AccountEditEmailProViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountEditEmailProViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
