/*
 * Exposes KeyModule's constant key-set entry as a Factory<Boolean>, boxing the primitive on each
 * get call. One shared instance is reached through a nested holder class, since the factory keeps
 * no state.
 */
package fr.ixvator.quadera.modification.checkableitem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class JobCheckableItemModificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JobCheckableItemModificationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule, so both places return the same constant.
    return JobCheckableItemModificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested class on the first read of INSTANCE, so the single factory is
   * built lazily without explicit locking.
   */
  public static final class InstanceHolder {
    public static final JobCheckableItemModificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobCheckableItemModificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
