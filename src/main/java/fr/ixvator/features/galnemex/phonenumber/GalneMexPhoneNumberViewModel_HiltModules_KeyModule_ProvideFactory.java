/*
 * Wraps the phone-number KeyModule.provide in a Dagger Factory of Boolean qualified by
 * HiltViewModelMap.KeySet. get simply calls provide, which returns the module's constant true.
 * With no fields to vary, create hands out one lazily built shared factory.
 */
package fr.ixvator.features.galnemex.phonenumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalneMexPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the primitive true into a Boolean, as the Factory interface requires.
  @Override
  public Boolean get() {
    return provide();
  }

  public static GalneMexPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GalneMexPhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  // Holding INSTANCE in a nested class defers building it until create first reads the field.
  public static final class InstanceHolder {
    public static final GalneMexPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalneMexPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
