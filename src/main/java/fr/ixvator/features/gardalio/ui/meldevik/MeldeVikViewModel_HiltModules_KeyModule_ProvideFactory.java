/*
 * Hands out the MeldeVikViewModel key string as a Dagger Factory, with create() returning one
 * shared stateless instance and a null check applied to the key module's result.
 */
package fr.ixvator.features.gardalio.ui.meldevik;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeldeVikViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeldeVikViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the key module returns null, so a null never enters the key set.
    return Preconditions.checkNotNullFromProvides(MeldeVikViewModel_HiltModules.KeyModule.provide());
  }

  // Initialised on the first use of create(), so the shared instance is built lazily and only
  // once.
  public static final class InstanceHolder {
    public static final MeldeVikViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeldeVikViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
