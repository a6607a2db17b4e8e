/*
 * Exposes the MeldeVikActivityViewModel key as a Factory of String. get delegates to the static
 * provide, which returns KeyModule.provide() after a non-null check that throws on null. create
 * always returns the same instance, built lazily on first use through the nested holder class.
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
public final class MeldeVikActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeldeVikActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MeldeVikActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MeldeVikActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeldeVikActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
