/*
 * Wraps KeyModule.provide(), which returns true, as a Boolean factory with one shared instance, so
 * the view model's key-set entry can be supplied without creating new factory objects.
 */
package fr.ixvator.features.home.bottomnavigation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BottomNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive true returned by provide() into a Boolean.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static BottomNavigationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BottomNavigationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final BottomNavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomNavigationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
