/*
 * Exposes the PelroTixDetailsViewModel key string as a Dagger factory; both get and static provide
 * forward to KeyModule.provide and fail on a null result via checkNotNullFromProvides.
 */
package fr.ixvator.pelrotix.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PelroTixDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PelroTixDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PelroTixDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: one stateless instance is built the first time create runs and reused by every
   * later caller.
   */
  private static final class InstanceHolder {
    private static final PelroTixDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PelroTixDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
