/*
 * Exposes KeyModule's provide method as a Dagger Factory of String, qualified for the view model
 * key set. The factory holds no state, so create always returns one lazily made instance.
 */
package fr.ixvator.features.ralnera;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RalneraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RalneraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, because a provides method without a
    // nullable marker may not yield null.
    return Preconditions.checkNotNullFromProvides(RalneraViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RalneraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RalneraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
