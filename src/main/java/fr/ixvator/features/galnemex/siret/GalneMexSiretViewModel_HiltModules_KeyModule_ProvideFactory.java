/*
 * Gives Dagger a Factory of Boolean for the siret KeyModule entry, qualified as
 * HiltViewModelMap.KeySet. get and provide forward to KeyModule.provide, which always returns
 * true. create returns the one shared instance held by InstanceHolder, since the factory has no
 * state.
 */
package fr.ixvator.features.galnemex.siret;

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
public final class GalneMexSiretViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GalneMexSiretViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GalneMexSiretViewModel_HiltModules.KeyModule.provide();
  }

  // The nested class delays creating INSTANCE until create first reads it.
  public static final class InstanceHolder {
    public static final GalneMexSiretViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalneMexSiretViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
