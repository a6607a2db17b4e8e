/*
 * Wraps KeyModule.provide as a Factory of Boolean carrying the HiltViewModelMap.KeySet qualifier,
 * so the component can fetch SelfPromotionCtaViewModel's key-set entry. get boxes the static
 * provide result. create returns one shared instance.
 */
package fr.ixvator.features.selfpromotion.ui.widgets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelfPromotionCtaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelfPromotionCtaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Forwards to KeyModule.provide, which returns true.
  public static boolean provide() {
    return SelfPromotionCtaViewModel_HiltModules.KeyModule.provide();
  }

  // The factory holds no state, so one lazily initialised instance serves every caller of create.
  public static final class InstanceHolder {
    public static final SelfPromotionCtaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelfPromotionCtaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
