/*
 * Dagger factory for DaltaVelViewModel's key string: get() delegates to provide(), which
 * null-checks the KeyModule constant. create() returns one shared instance, since the factory
 * holds no state.
 */
package fr.ixvator.features.daltavel.ui.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DaltaVelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DaltaVelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module ever returns null, so the key set never holds a
    // null entry.
    return Preconditions.checkNotNullFromProvides(DaltaVelViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built only on first access through create(); JVM class initialization makes this single
     * construction thread-safe.
     */
    private static final DaltaVelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DaltaVelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
