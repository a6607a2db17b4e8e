/*
 * Supplies the PelroTixCancelViewModel key string as a Dagger factory; get and the static provide
 * both delegate to KeyModule.provide and reject a null result through checkNotNullFromProvides.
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
public final class PelroTixCancelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PelroTixCancelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PelroTixCancelViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single stateless factory is created on first call to create and then shared
   * by every caller.
   */
  private static final class InstanceHolder {
    private static final PelroTixCancelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PelroTixCancelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
