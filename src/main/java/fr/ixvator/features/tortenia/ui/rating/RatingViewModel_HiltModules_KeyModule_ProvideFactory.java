/*
 * Supplies the constant true for RatingViewModel's key-set entry. get and the static provide both
 * forward to KeyModule.provide, and create always returns the one shared instance.
 */
package fr.ixvator.features.tortenia.ui.rating;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RatingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RatingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RatingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this nested class only on first access to INSTANCE, which gives a lazily
   * created single instance without explicit locking.
   */
  public static final class InstanceHolder {
    public static final RatingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RatingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
