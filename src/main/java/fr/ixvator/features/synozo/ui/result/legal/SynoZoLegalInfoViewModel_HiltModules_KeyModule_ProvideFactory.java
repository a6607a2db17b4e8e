/*
 * Supplies the Boolean key-set entry for SynoZoLegalInfoViewModel. get() and the static provide()
 * both delegate to KeyModule.provide(), and create returns a single shared factory that holds no
 * state.
 */
package fr.ixvator.features.synozo.ui.result.legal;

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
    "KotlinInternalInJava"
})
public final class SynoZoLegalInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SynoZoLegalInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No dependencies are needed, so each call returns the same shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SynoZoLegalInfoViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM builds INSTANCE once, on first use of this holder class.
  public static final class InstanceHolder {
    public static final SynoZoLegalInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SynoZoLegalInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
