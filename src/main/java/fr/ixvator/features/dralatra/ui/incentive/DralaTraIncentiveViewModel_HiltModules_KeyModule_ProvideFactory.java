/*
 * Exposes KeyModule.provide as a Dagger factory for the key-set string. create returns one shared
 * instance held in a holder class. get and the static provide both return the module's string
 * after checkNotNullFromProvides, which rejects a null result.
 */
package fr.ixvator.features.dralatra.ui.incentive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DralaTraIncentiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DralaTraIncentiveViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DralaTraIncentiveViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on first use of INSTANCE, so the single factory is created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final DralaTraIncentiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DralaTraIncentiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
