/*
 * Supplies the Boolean key-set entry for SynoZoContactDetailsViewModel. get() and the static
 * provide() both delegate to KeyModule.provide(), and create hands out a single shared factory
 * that holds no state.
 */
package fr.ixvator.features.synozo.ui.result.contactdetails;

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
public final class SynoZoContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SynoZoContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory needs no dependencies, so every call returns the same instance held by
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SynoZoContactDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built once, when the JVM first initializes this nested holder class.
  public static final class InstanceHolder {
    public static final SynoZoContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SynoZoContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
