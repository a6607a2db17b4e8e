/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean for the key-set entry of
 * RenleRenPreparationProModalViewModel. The factory has no state, so create always returns the
 * single INSTANCE. Both get and the static provide delegate to KeyModule.provide, which returns
 * true.
 */
package fr.ixvator.features.renleren.preparation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenleRenPreparationProModalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RenleRenPreparationProModalViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RenleRenPreparationProModalViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays creating INSTANCE until create first touches it, and class
  // initialisation makes that happen once.
  public static final class InstanceHolder {
    public static final RenleRenPreparationProModalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenleRenPreparationProModalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
