/*
 * Exposes the view model key string from KeyModule.provide as a Dagger Factory under the
 * HiltViewModelMap.KeySet qualifier. get and the static provide both delegate to the module
 * method, and because the factory holds no state, create always returns the single shared
 * instance.
 */
package fr.ixvator.features.garnotec.presentation;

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
public final class GarnoTecViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GarnoTecViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Rejects a null result from the module method with an exception, so a null never enters the key
  // set.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GarnoTecViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class so that INSTANCE is built by JVM class initialization the first time create reads
  // it, and only once.
  public static final class InstanceHolder {
    public static final GarnoTecViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GarnoTecViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
