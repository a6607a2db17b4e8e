/*
 * Exposes KeyModule.provide as a factory for the Boolean qualified with HiltViewModelMap.KeySet.
 * create returns a single shared instance, and both get and the static provide delegate to the
 * module method, which returns true.
 */
package com.fenlelia.features.jobcandidatespace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class JobApplicationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static JobApplicationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JobApplicationsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final JobApplicationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobApplicationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
