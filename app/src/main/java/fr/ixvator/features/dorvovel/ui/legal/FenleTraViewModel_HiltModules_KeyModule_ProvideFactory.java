/*
 * Supplies the Boolean key-set value for FenleTraViewModel by delegating to KeyModule.provide().
 * The factory holds no state, so create() returns one shared instance kept in InstanceHolder. Each
 * get() boxes the constant true.
 */
package fr.ixvator.features.dorvovel.ui.legal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FenleTraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FenleTraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FenleTraViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder makes INSTANCE be built on the first create() call, through the JVM's lazy
   * class initialization, with no explicit locking.
   */
  public static final class InstanceHolder {
    public static final FenleTraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FenleTraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
