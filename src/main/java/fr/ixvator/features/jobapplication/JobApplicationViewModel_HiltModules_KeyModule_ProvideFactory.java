/*
 * Wraps KeyModule's true marker as a Factory<Boolean> for the set qualified by
 * HiltViewModelMap.KeySet. Both get() and provide() forward to KeyModule.provide().
 */
package fr.ixvator.features.jobapplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class JobApplicationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory has no state, so a single instance is shared, created on first access to
   * InstanceHolder.
   */
  public static JobApplicationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JobApplicationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final JobApplicationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobApplicationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
