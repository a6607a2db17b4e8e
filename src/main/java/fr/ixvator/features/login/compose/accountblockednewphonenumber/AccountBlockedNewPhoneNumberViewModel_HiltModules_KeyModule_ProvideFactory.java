/*
 * Wraps KeyModule.provide as a stateless Factory of String so the component can ask for this view
 * model's key. create returns the one shared instance from InstanceHolder, and get delegates to
 * the static provide.
 */
package fr.ixvator.features.login.compose.accountblockednewphonenumber;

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
    "KotlinInternalInJava"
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
    // Throws if the @Provides method returns null, so a null key fails here instead of entering
    // the key set.
    return Preconditions.checkNotNullFromProvides(AccountBlockedNewPhoneNumberViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM creates INSTANCE when this class is first initialized, so every call to create returns
  // the same object.
  public static final class InstanceHolder {
    public static final AccountBlockedNewPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountBlockedNewPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
