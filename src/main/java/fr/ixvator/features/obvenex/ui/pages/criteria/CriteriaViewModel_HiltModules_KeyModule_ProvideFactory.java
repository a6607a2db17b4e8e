/*
 * Supplies the Boolean marker for CriteriaViewModel's key-set entry as a stateless Dagger factory.
 * get boxes the result of provide, which delegates to KeyModule.provide and so always returns
 * true. create hands out one shared instance held in a nested holder class.
 */
package fr.ixvator.features.obvenex.ui.pages.criteria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CriteriaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CriteriaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call, because the factory holds no state to differ
    // between callers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CriteriaViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder only on first access, which gives lazy, thread-safe creation
   * of the single instance.
   */
  public static final class InstanceHolder {
    public static final CriteriaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CriteriaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
