/*
 * Dagger factory for the Boolean key-set entry of RecentSearchesViewModel. Both get and provide
 * forward to KeyModule.provide, and create hands out one shared instance held in InstanceHolder.
 */
package fr.ixvator.features.recentsearches.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecentSearchesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory has no fields, so one lazily created instance serves every caller.
   */
  public static RecentSearchesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecentSearchesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RecentSearchesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentSearchesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
