/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean, tagged with the
 * HiltViewModelMap.KeySet qualifier so it feeds the view-model key set. It holds no state, so one
 * lazily created instance is shared, and get() boxes the primitive true that provide() returns.
 */
package fr.ixvator.features.adoptions.ui.options;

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
public final class AdOptionsActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdOptionsActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Always yields true, the constant KeyModule.provide() returns.
  public static boolean provide() {
    return AdOptionsActivityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AdOptionsActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdOptionsActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
