/*
 * Supplies the constant true that KeyModule contributes to the Hilt view model key set. The
 * factory has no state, so one shared instance from InstanceHolder serves every create() call.
 */
package fr.ixvator.features.login.accountblockedprovidephonenumber;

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
public final class AccountBlockedProvidePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the shared instance instead of allocating a new one; this works because the factory
  // holds no fields.
  public static AccountBlockedProvidePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to KeyModule.provide so the value always matches the module's declaration.
  public static boolean provide() {
    return AccountBlockedProvidePhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM creates INSTANCE once, when InstanceHolder is first accessed, which puts off creation
  // until create() is first called.
  public static final class InstanceHolder {
    public static final AccountBlockedProvidePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountBlockedProvidePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
