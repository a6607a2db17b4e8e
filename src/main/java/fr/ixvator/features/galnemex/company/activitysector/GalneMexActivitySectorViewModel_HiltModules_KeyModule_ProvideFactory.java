/*
 * Exposes the activity sector view model's KeyModule.provide as a Dagger Factory of Boolean under
 * the HiltViewModelMap.KeySet qualifier. Both get and the static provide return what
 * KeyModule.provide gives, which is true.
 */
package fr.ixvator.features.galnemex.company.activitysector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GalneMexActivitySectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GalneMexActivitySectorViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GalneMexActivitySectorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Keeps one instance of the stateless factory, which create hands out on every call instead of
   * allocating a new one.
   */
  public static final class InstanceHolder {
    public static final GalneMexActivitySectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalneMexActivitySectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
