/*
 * Exposes KeyModule's constant true to Dagger as a Factory<Boolean> qualified with
 * HiltViewModelMap.KeySet. InstanceHolder keeps one shared instance, and both get and provide
 * forward to KeyModule.provide.
 */
package fr.ixvator.features.ralbelia.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RalbeLiaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RalbeLiaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method, so the value is defined in one place only.
    return RalbeLiaViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RalbeLiaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RalbeLiaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
