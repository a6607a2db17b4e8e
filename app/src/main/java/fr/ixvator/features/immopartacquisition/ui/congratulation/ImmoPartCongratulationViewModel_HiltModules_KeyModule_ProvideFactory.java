/*
 * Supplies the key-set entry for ImmoPartCongratulationViewModel. get forwards to
 * KeyModule.provide and boxes its true result, and create returns one shared instance because the
 * factory holds no state.
 */
package fr.ixvator.features.immopartacquisition.ui.congratulation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ImmoPartCongratulationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ImmoPartCongratulationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImmoPartCongratulationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create first touches it, and class
   * initialization ensures that happens only once.
   */
  public static final class InstanceHolder {
    public static final ImmoPartCongratulationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImmoPartCongratulationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
