/*
 * Exposes KeyModule.provide as a Dagger Factory, so the key-set entry can be fetched on demand.
 * Both get and the static provide return the same class-name string after a null check.
 */
package fr.ixvator.features.accountcreationtypeselection.viewmodel;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so every caller gets the one shared object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returned null, this throws instead of putting null into the key set.
    return Preconditions.checkNotNullFromProvides(AccountTypeSelectionViewModel_HiltModules.KeyModule.provide());
  }

  // This holder class is initialized the first time create reads INSTANCE, and the JVM's
  // class-initialization locking makes concurrent first calls see one object.
  private static final class InstanceHolder {
    private static final AccountTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
