/*
 * Wraps KeyModule.provide as a Factory<String> that returns the AdSelectionViewModel key. One
 * shared instance is held in InstanceHolder and returned by every create call, and it is built
 * only when the holder class is first used.
 */
package fr.ixvator.features.adselection.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so a null key never enters the key
    // set.
    return Preconditions.checkNotNullFromProvides(AdSelectionViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AdSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
