/*
 * Supplies the KeyModule boolean under the HiltViewModelMap.KeySet qualifier. Both get and the
 * static provide return KeyModule.provide(), which is always true, and create returns the single
 * instance held in InstanceHolder.
 */
package fr.ixvator.pelrotix.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PelroTixPurchaseDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PelroTixPurchaseDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // Reads its value from KeyModule.provide, so any change there passes through get unchanged.
  public static boolean provide() {
    return PelroTixPurchaseDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PelroTixPurchaseDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PelroTixPurchaseDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
