/*
 * Factory for the Boolean that KeyModule contributes to the HiltViewModelMap.KeySet map. get calls
 * provide, which forwards to KeyModule.provide, so every call yields true. create always returns
 * the single instance kept in InstanceHolder.
 */
package fr.ixvator.features.discoveryrecommendation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CategoryRecommendationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CategoryRecommendationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one shared instance serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CategoryRecommendationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is initialized on first access, so INSTANCE is created lazily and only
   * once.
   */
  public static final class InstanceHolder {
    public static final CategoryRecommendationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryRecommendationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
