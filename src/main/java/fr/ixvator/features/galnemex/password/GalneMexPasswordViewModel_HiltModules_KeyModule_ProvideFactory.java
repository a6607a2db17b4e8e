/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean under the HiltViewModelMap.KeySet
 * qualifier. get and provide both return the module's constant true. The factory holds no state,
 * so create returns one shared instance.
 */
package fr.ixvator.features.galnemex.password;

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
public final class GalneMexPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GalneMexPasswordViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GalneMexPasswordViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built on first use of create, when Java initialises this holder class.
  public static final class InstanceHolder {
    public static final GalneMexPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalneMexPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
