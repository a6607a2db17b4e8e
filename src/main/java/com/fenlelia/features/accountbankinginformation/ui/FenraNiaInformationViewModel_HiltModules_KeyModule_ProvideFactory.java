/*
 * Exposes KeyModule.provide as a Dagger factory for the key-set entry, qualified by
 * HiltViewModelMap.KeySet: get() boxes the boolean, which is always true, and create() returns one
 * shared instance.
 */
package com.fenlelia.features.accountbankinginformation.ui;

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
public final class FenraNiaInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  @SuppressWarnings("SpellCheckingInspection")
  public Boolean get() {
    return provide();
  }

  public static FenraNiaInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("SpellCheckingInspection")
  public static boolean provide() {
    return FenraNiaInformationViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on first use of INSTANCE, so the stateless factory is created
  // once and then reused.
  public static final class InstanceHolder {
    public static final FenraNiaInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FenraNiaInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
