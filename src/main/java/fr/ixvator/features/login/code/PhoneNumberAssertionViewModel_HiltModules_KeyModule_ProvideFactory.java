/*
 * Factory that returns the KeyModule marker value for PhoneNumberAssertionViewModel. It has no
 * state, so all callers share one instance.
 */
package fr.ixvator.features.login.code;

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
public final class PhoneNumberAssertionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Hands out the shared holder instance; a new factory would behave the same, so none is
  // allocated.
  public static PhoneNumberAssertionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Forwards to KeyModule.provide, which keeps the module as the one source of the value.
  public static boolean provide() {
    return PhoneNumberAssertionViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class so INSTANCE is built by the JVM on the holder's first use and only once.
  public static final class InstanceHolder {
    public static final PhoneNumberAssertionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneNumberAssertionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
