/*
 * Supplies the Boolean key-set entry for JobProfileModificationViewModel through
 * KeyModule.provide. The factory is stateless, so create hands out a single shared instance.
 */
package fr.ixvator.quadera.modification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class JobProfileModificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JobProfileModificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // This returns the same object every time. It is built when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JobProfileModificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating INSTANCE until create first touches it. JVM class loading
   * ensures that exactly one instance is created.
   */
  public static final class InstanceHolder {
    public static final JobProfileModificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobProfileModificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
