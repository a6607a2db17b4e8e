/*
 * Supplies the HiltViewModelMap key-set String for TrustDeviceViewModel by calling
 * KeyModule.provide. It has no dependencies, so one shared instance, held in a nested holder
 * class, is returned by every create call.
 */
package fr.ixvator.features.login.compose.trustdevice;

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
public final class TrustDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrustDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so INSTANCE is built once, thread-safely,
    // the first time create runs.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null key; KeyModule.provide returns a fixed literal, so
    // this passes.
    return Preconditions.checkNotNullFromProvides(TrustDeviceViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TrustDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrustDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
