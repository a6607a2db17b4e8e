/*
 * Supplies the Boolean key-set entry for SynoZoShareNumberplateViewModel. get() and the static
 * provide() both delegate to KeyModule.provide(), and create hands out a single shared factory
 * that holds no state.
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
public final class SynoZoShareNumberplateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SynoZoShareNumberplateViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory needs no dependencies, so every call returns the same instance held by
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SynoZoShareNumberplateViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built once, when the JVM first initializes this nested holder class.
  public static final class InstanceHolder {
    public static final SynoZoShareNumberplateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SynoZoShareNumberplateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
