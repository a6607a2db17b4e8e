/*
 * Returns KeyModule's marker value for LoginNavHostViewModel through one shared factory instance,
 * since the factory holds no state.
 */
package fr.ixvator.features.login.controller;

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
public final class LoginNavHostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the single holder instance instead of creating a factory on each call.
  public static LoginNavHostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to the module so this factory and KeyModule never disagree.
  public static boolean provide() {
    return LoginNavHostViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when this holder class is first initialized, which happens on the first
  // create() call.
  public static final class InstanceHolder {
    public static final LoginNavHostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginNavHostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
