/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean> for the HiltViewModelMap.KeySet entry
 * of PhoneNumberSelectionViewModel. create() returns one shared instance, and get() boxes the
 * constant that provide() returns.
 */
package fr.ixvator.features.dallatra.phonenumberselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhoneNumberSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhoneNumberSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhoneNumberSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when create() first touches this holder class.
   */
  public static final class InstanceHolder {
    public static final PhoneNumberSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneNumberSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
