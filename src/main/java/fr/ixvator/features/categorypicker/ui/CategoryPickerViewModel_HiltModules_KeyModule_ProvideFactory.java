/*
 * Exposes KeyModule's key-set marker as a factory of Boolean, under the KeySet qualifier named in
 * its annotation. get boxes the result of provide, which delegates to KeyModule.provide and
 * therefore always yields true.
 */
package fr.ixvator.features.categorypicker.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CategoryPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CategoryPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CategoryPickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates this one instance the first time INSTANCE is read, and create hands out that
   * same instance every time.
   */
  public static final class InstanceHolder {
    public static final CategoryPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
