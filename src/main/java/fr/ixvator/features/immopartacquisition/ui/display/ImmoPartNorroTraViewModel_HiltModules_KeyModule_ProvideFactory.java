/*
 * Provides the boolean for KeyModule's key-set entry through one shared factory. get() and the
 * static provide() both forward to KeyModule.provide(), which returns true. create() hands out the
 * single instance held by InstanceHolder. That instance is created when the holder class is first
 * loaded, so repeated create() calls return the same object.
 */
package fr.ixvator.features.immopartacquisition.ui.display;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the marker boolean of the KeySet entry for ImmoPartNorroTraViewModel; the qualifier
 * ties it to the KeySet map.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ImmoPartNorroTraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ImmoPartNorroTraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImmoPartNorroTraViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ImmoPartNorroTraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImmoPartNorroTraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
