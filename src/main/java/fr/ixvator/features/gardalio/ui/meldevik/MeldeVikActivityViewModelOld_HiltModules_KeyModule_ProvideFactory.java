/*
 * Supplies the view model key string from KeyModule.provide as a Dagger factory. get and provide
 * both go through checkNotNullFromProvides, which throws if the module method returns null.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MeldeVikActivityViewModelOld_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Always returns the same shared instance, since the factory has no state.
  public static MeldeVikActivityViewModelOld_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MeldeVikActivityViewModelOld_HiltModules.KeyModule.provide());
  }

  // The holder class keeps INSTANCE from being built until create first reads it.
  public static final class InstanceHolder {
    public static final MeldeVikActivityViewModelOld_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeldeVikActivityViewModelOld_HiltModules_KeyModule_ProvideFactory();
  }
}
