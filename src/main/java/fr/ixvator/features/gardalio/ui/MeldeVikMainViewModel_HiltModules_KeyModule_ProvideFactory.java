/*
 * Exposes KeyModule.provide as a Factory of String that carries the key-set qualifier. The factory
 * holds no state, so one lazily created instance is shared through a holder class, and get simply
 * returns the checked key.
 */
package fr.ixvator.features.gardalio.ui;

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
public final class MeldeVikMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeldeVikMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on first access, which gives a lazily created single
    // instance without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module method raises an exception instead of entering the set.
    return Preconditions.checkNotNullFromProvides(MeldeVikMainViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MeldeVikMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeldeVikMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
