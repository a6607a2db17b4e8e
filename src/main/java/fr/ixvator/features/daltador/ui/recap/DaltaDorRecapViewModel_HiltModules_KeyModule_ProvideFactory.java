/*
 * Exposes KeyModule.provide() as a Dagger factory for the view-model key string, qualified by
 * HiltViewModelMap.KeySet; create() returns one shared instance held lazily in InstanceHolder, and
 * get() delegates to the static provide().
 */
package fr.ixvator.features.daltador.ui.recap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DaltaDorRecapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DaltaDorRecapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null; here that method
    // returns a constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(DaltaDorRecapViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DaltaDorRecapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DaltaDorRecapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
