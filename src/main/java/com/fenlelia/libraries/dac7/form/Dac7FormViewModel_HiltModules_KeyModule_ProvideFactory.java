/*
 * Exposes the value returned by Dac7FormViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Boolean binding qualified by HiltViewModelMap.KeySet. Both get() and the static provide()
 * delegate to it, and create() returns the one shared factory instance.
 */
package com.fenlelia.libraries.dac7.form;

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
public final class Dac7FormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Dac7FormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // This returns an unboxed boolean, and get() autoboxes it to Boolean.
  public static boolean provide() {
    return Dac7FormViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final Dac7FormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Dac7FormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
