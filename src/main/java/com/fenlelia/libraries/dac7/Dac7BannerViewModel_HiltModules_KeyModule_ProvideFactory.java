/*
 * Dagger factory supplying the Boolean that Hilt keeps under its ViewModel key set for
 * Dac7BannerViewModel, taken from Dac7BannerViewModel_HiltModules.KeyModule.provide. It holds no
 * state, so create returns one shared instance.
 */
package com.fenlelia.libraries.dac7;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class Dac7BannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static Dac7BannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Dac7BannerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create first touches it, and JVM class
   * initialization makes that happen once.
   */
  public static final class InstanceHolder {
    public static final Dac7BannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Dac7BannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
