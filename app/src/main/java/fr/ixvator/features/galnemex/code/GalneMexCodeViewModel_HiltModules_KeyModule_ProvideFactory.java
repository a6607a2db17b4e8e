/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean> qualified for the HiltViewModelMap key
 * set. The factory holds no state, so create always hands back the one INSTANCE from
 * InstanceHolder. get() boxes the static provide() result, which forwards straight to the module
 * method.
 */
package fr.ixvator.features.galnemex.code;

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
    "KotlinInternalInJava",
    "cast"
})
public final class GalneMexCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GalneMexCodeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GalneMexCodeViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class lets the JVM create INSTANCE once, the first time create reads it, and makes
  // that creation thread-safe without explicit locking.
  public static final class InstanceHolder {
    public static final GalneMexCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalneMexCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
