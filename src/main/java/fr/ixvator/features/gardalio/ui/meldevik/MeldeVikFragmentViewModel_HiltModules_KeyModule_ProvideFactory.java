/*
 * Wraps the MeldeVikFragmentViewModel key in a Factory of String. Both get and the static provide
 * return KeyModule.provide(), checked so that a null result throws. create returns a single shared
 * instance, which the nested holder class creates the first time it is accessed.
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
public final class MeldeVikFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeldeVikFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MeldeVikFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MeldeVikFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeldeVikFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
