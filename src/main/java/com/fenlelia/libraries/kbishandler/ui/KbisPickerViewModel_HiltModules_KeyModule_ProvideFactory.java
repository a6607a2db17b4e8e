/*
 * Exposes KeyModule.provide() as a Factory<Boolean> for the HiltViewModelMap.KeySet binding. It
 * has no dependencies and is stateless, so create() hands out one shared instance from
 * InstanceHolder.
 */
package com.fenlelia.libraries.kbishandler.ui;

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
public final class KbisPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The result is always true. The key-set entry matters through its class key, not through this
    // value.
    return provide();
  }

  public static KbisPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KbisPickerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final KbisPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KbisPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
