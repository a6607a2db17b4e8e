/*
 * Supplies KeyModule's entry for CyreNexViewModel as a boxed Boolean. The KeySet qualifier routes
 * it into the key set rather than into the view-model map.
 */
package fr.ixvator.features.cyrenex.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CyreNexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CyreNexViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The shared instance is created once, when InstanceHolder is first initialized, following
    // Java's class-initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CyreNexViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CyreNexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CyreNexViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
