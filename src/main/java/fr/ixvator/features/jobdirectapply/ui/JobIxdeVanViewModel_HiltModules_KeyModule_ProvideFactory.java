/*
 * Exposes KeyModule's constant key-set marker as a Factory<Boolean>. Both get() and provide()
 * delegate to KeyModule.provide, and create returns one shared instance held in InstanceHolder.
 */
package fr.ixvator.features.jobdirectapply.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class JobIxdeVanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JobIxdeVanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one instance serves every caller. Because the holder is a
    // nested class, the instance is created only when INSTANCE is first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JobIxdeVanViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final JobIxdeVanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobIxdeVanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
