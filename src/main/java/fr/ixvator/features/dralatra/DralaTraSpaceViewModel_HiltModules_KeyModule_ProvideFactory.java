/*
 * Wraps KeyModule.provide as a Factory<Boolean> so the key set entry for DralaTraSpaceViewModel
 * can be produced through the Factory interface. get and the static provide both end in that
 * module method, so every call yields true. create always returns the one shared instance.
 */
package fr.ixvator.features.dralatra;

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
    "KotlinInternalInJava"
})
public final class DralaTraSpaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DralaTraSpaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DralaTraSpaceViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when this holder class is first initialized, which happens on the first
  // create call, and JVM class initialization runs it just once.
  public static final class InstanceHolder {
    public static final DralaTraSpaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DralaTraSpaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
