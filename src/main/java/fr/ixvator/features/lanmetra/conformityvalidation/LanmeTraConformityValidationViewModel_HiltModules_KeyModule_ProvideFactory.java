/*
 * Exposes KeyModule.provide to Dagger as a Factory of String under the HiltViewModelMap.KeySet
 * qualifier. get delegates to the static provide, which calls the module method and fails if that
 * method returns null. create hands back one shared instance, because the factory holds no state.
 */
package fr.ixvator.features.lanmetra.conformityvalidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LanmeTraConformityValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LanmeTraConformityValidationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LanmeTraConformityValidationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final LanmeTraConformityValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanmeTraConformityValidationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
