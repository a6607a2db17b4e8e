/*
 * Supplies the view model key string from KeyModule.provide under the HiltViewModelMap.KeySet
 * qualifier, so the string joins that key set rather than any plain String binding.
 */
package fr.ixvator.features.account.portal.part.viewmodel;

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
public final class AccountPortalPartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountPortalPartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single stateless factory held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check runs against a constant string, so this returns the same name as
    // BindsModule's StringKey on every call.
    return Preconditions.checkNotNullFromProvides(AccountPortalPartViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AccountPortalPartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPortalPartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
