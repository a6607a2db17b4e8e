/*
 * Exposes the company view model's KeyModule.provide as a Dagger Factory of Boolean under the
 * HiltViewModelMap.KeySet qualifier. Both get and the static provide delegate to
 * KeyModule.provide, so each call yields true.
 */
package fr.ixvator.features.galnemex.company;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GalneMexCompanyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GalneMexCompanyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GalneMexCompanyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared factory that create returns, which works because the factory keeps no
   * state.
   */
  public static final class InstanceHolder {
    public static final GalneMexCompanyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalneMexCompanyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
