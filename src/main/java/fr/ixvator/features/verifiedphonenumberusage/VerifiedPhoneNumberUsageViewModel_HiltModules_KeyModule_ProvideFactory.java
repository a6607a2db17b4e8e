/*
 * Dagger factory for the key set entry of VerifiedPhoneNumberUsageViewModel. get and provide both
 * forward to KeyModule.provide and so always return true. create hands out one shared instance.
 */
package fr.ixvator.features.verifiedphonenumberusage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VerifiedPhoneNumberUsageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifiedPhoneNumberUsageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifiedPhoneNumberUsageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when create first loads this holder, and JVM class initialisation makes that
   * creation thread safe.
   */
  public static final class InstanceHolder {
    public static final VerifiedPhoneNumberUsageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifiedPhoneNumberUsageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
