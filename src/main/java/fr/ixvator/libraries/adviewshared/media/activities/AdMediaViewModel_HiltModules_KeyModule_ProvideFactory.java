/*
 * Provides the key-set entry for AdMediaViewModel. get and the static provide both forward to
 * KeyModule.provide, so every call yields true. create returns the single factory held in
 * InstanceHolder.
 */
package fr.ixvator.libraries.adviewshared.media.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier named here matches the KeySet qualifier on KeyModule.provide, so this factory
 * supplies that qualified Boolean.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdMediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdMediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdMediaViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AdMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdMediaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
