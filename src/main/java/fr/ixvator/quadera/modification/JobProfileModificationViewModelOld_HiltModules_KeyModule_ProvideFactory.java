/*
 * Supplies the key-set Boolean for JobProfileModificationViewModelOld by calling KeyModule.provide
 * on each get. The factory has no fields, so create returns one shared instance.
 */
package fr.ixvator.quadera.modification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class JobProfileModificationViewModelOld_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JobProfileModificationViewModelOld_HiltModules_KeyModule_ProvideFactory create() {
    // The same instance comes back on every call. InstanceHolder creates it once, on the first
    // read.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JobProfileModificationViewModelOld_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of this holder builds INSTANCE lazily and exactly once, with thread
   * safety guaranteed by the JVM.
   */
  public static final class InstanceHolder {
    public static final JobProfileModificationViewModelOld_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobProfileModificationViewModelOld_HiltModules_KeyModule_ProvideFactory();
  }
}
