/*
 * Exposes KeyModule.provide() as a Factory<Boolean>: get() boxes the returned true. create()
 * always returns one shared instance, because the factory holds no state.
 */
package fr.ixvator.features.obvenex.ui.pages.price;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PriceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PriceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PriceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class initialises INSTANCE on the first call to create(), and the JVM runs that
   * initialisation only once, so every caller shares one object.
   */
  public static final class InstanceHolder {
    public static final PriceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PriceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
