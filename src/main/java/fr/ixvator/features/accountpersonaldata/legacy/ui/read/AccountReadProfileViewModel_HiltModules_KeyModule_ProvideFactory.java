/*
 * Supplies the view model key string to Dagger by delegating to KeyModule.provide. create always
 * returns the same shared factory, which holds no state.
 */
package fr.ixvator.features.accountpersonaldata.legacy.ui.read;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountReadProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountReadProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide returns null, so no null
    // value can enter the key set.
    return Preconditions.checkNotNullFromProvides(AccountReadProfileViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AccountReadProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountReadProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
