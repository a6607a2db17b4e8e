/*
 * Wraps ZenleRelViewModel_HiltModules.KeyModule.provide() as a Factory of Boolean, with get() and
 * the static provide() both routing to that method.
 */
package fr.ixvator.features.zalrevik.ui.listing.zenlerel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Shared stateless factory for the ZenleRelViewModel key-set entry; get() always returns
 * true.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ZenleRelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ZenleRelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out the single instance held by InstanceHolder instead of allocating per call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZenleRelViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on first access of INSTANCE, even when create() calls
   * race.
   */
  public static final class InstanceHolder {
    public static final ZenleRelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZenleRelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
