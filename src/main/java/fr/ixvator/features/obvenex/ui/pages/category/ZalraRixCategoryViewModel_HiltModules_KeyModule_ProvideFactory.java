/*
 * Exposes KeyModule's constant true marker as a stateless Factory<Boolean> under the
 * HiltViewModelMap.KeySet qualifier. create always returns the single instance held in
 * InstanceHolder, and get boxes the primitive result into a Boolean.
 */
package fr.ixvator.features.obvenex.ui.pages.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ZalraRixCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ZalraRixCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the static module method, so no module instance is needed.
    return ZalraRixCategoryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ZalraRixCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZalraRixCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
