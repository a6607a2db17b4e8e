/*
 * Supplies the key-set entry for MivaVanViewModel by delegating to KeyModule.provide, which always
 * returns true. Because the factory is stateless, create returns one shared instance held in
 * InstanceHolder, and get boxes that constant into a Boolean.
 */
package fr.ixvator.features.mivavan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MivaVanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MivaVanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MivaVanViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MivaVanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MivaVanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
