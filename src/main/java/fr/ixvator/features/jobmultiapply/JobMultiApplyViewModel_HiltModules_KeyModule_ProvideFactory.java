/*
 * Exposes KeyModule.provide() to Dagger as a Factory of Boolean, tagged with the
 * HiltViewModelMap.KeySet qualifier. It holds no state, so create() returns one shared instance
 * and get() boxes the constant from provide().
 */
package fr.ixvator.features.jobmultiapply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class JobMultiApplyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JobMultiApplyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module rather than repeating the value, so the module stays the only place
    // the constant is defined.
    return JobMultiApplyViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final JobMultiApplyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobMultiApplyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
