package fr.ixvator.features.inappupdate.ui.forceupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the KeySet marker; the qualifier keeps this Boolean apart from any other Boolean
 * binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method, so the result is always true.
    return ForceUpdateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
