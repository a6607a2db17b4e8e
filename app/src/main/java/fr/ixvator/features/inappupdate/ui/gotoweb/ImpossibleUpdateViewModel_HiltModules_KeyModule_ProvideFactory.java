/*
 * Exposes KeyModule's true marker as a Factory<Boolean> for the set qualified by
 * HiltViewModelMap.KeySet. Both get() and provide() forward to KeyModule.provide().
 */
package fr.ixvator.features.inappupdate.ui.gotoweb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ImpossibleUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so one shared instance is returned, created when InstanceHolder is
   * first touched.
   */
  public static ImpossibleUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImpossibleUpdateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ImpossibleUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImpossibleUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
